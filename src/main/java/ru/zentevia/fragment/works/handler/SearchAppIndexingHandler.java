/*
 * Reports a view of a search result to the App Indexing API through a Google API client created
 * with the owner activity. performIndexing appends the name to the given base URI and connects. It
 * then starts a view action titled with the name, and ends it and disconnects once start reports a
 * result.
 */
package ru.zentevia.fragment.works.handler;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public class SearchAppIndexingHandler {

    private final GoogleApiClient client;

    public SearchAppIndexingHandler(Activity owner) {
        this.client = new GoogleApiClient.Builder(owner).addApi(AppIndex.API).build();
    }

    public void performIndexing(Uri uri, String name) {
        // A null name returns before connecting, so nothing is indexed.
        if (name == null) {
            return;
        }

        // appendPath encodes the name as one segment: a base ending in /search with the name
        // "sofa" gives .../search/sofa.
        Uri appUri = uri.buildUpon().appendPath(name).build();
        if (appUri == null) {
            return;
        }

        client.connect();

        final Action viewAction = Action.newAction(
                "http://schema.org/ViewAction",
                name,
                appUri
        );

        AppIndex.AppIndexApi.start(client, viewAction).setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(Status status) {
                AppIndex.AppIndexApi.end(client, viewAction);
                client.disconnect();
            }
        });
    }

    public void onDestroy(FragmentActivity activity) {

    }
}
