/*
 * Reports to the App Indexing API that the user viewed a catalogue rubric, through a Google API
 * client built once for the owner activity. Each performIndexing call connects the client and
 * builds a deep link from the rubric id. It then starts a view action and, once that start reports
 * a result, ends the action and disconnects.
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

import ru.zentevia.R;

public class AppIndexingHandler {

    private final Activity owner;
    private final GoogleApiClient client;

    /**
     * A rubric link is this base with the rubric id appended as the last path segment, so id 42
     * gives .../rubric/42.
     */
    private static final Uri BASE_APP_URI = Uri.parse("android-app://ru.zentevia/zentevia/www.zentevia.ru/rubric/");

    public AppIndexingHandler(Activity owner) {
        this.owner = owner;
        this.client = new GoogleApiClient.Builder(owner).addApi(AppIndex.API).build();
    }

    public void performIndexing(long catSecId, String catSecName) {
        // connect() is asynchronous, and the start call below is issued right after it; the client
        // is disconnected only in the result callback.
        client.connect();
        Uri appUri = BASE_APP_URI.buildUpon()
                .appendPath(String.valueOf(catSecId))
                .build();

        final Action viewAction = Action.newAction(
                "http://schema.org/ViewAction",
                owner.getString(R.string.app_indexing_catalogue, catSecName),
                appUri
        );

        AppIndex.AppIndexApi.start(client, viewAction).setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(Status status) {
                // The action is ended whatever status start reports, so each call makes one short
                // start/end pair.
                AppIndex.AppIndexApi.end(client, viewAction);
                client.disconnect();
            }
        });
    }

    public void onDestroy(FragmentActivity activity) {

    }
}
