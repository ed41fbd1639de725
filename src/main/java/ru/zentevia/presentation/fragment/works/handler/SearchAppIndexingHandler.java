/*
 * Records a view of a search results page with the App Indexing API. The query serves both as the
 * action title and as the last path segment of the deep link. Each call connects the shared client
 * and starts the action. The result callback then ends the action and disconnects.
 */
package ru.zentevia.presentation.fragment.works.handler;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public class SearchAppIndexingHandler {

    private final GoogleApiClient client;

    public SearchAppIndexingHandler(Activity owner) {

        client = new GoogleApiClient.Builder(owner).addApi(AppIndex.API).build();
    }

    public void performIndexing(Uri base, String query) {

        // A null query skips indexing entirely, and the client is never connected.
        if (query == null) return;

        // For example, a base of ".../search" with the query "lamp" yields ".../search/lamp";
        // appendPath encodes characters such as spaces.
        final Uri uri = base.buildUpon().appendPath(query).build();

        if (uri == null) return;

        client.connect();

        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                query,
                uri);

        PendingResult<Status> result = AppIndex.AppIndexApi.start(client, viewAction);

        result.setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(@NonNull Status status) {

                AppIndex.AppIndexApi.end(client, viewAction);

                client.disconnect();
            }
        });
    }

    public void onDestroy(FragmentActivity activity) {
    }
}
