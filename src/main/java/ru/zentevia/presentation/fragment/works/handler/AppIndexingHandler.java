/*
 * Records a view of a rubric page with the App Indexing API. Each performIndexing call connects a
 * GoogleApiClient, builds a deep link from the rubric id, and starts a view action titled with the
 * rubric title. Once the start result arrives, it ends the action and disconnects. The client is
 * built once in the constructor and reused by every call.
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

import ru.zentevia.R;

public class AppIndexingHandler {
    private static final Uri BASE_APP_URI = Uri.parse("android-app://ru.zentevia/zentevia/www.zentevia.ru/rubric/");

    private final GoogleApiClient client;

    private final Activity owner;

    public AppIndexingHandler(Activity owner) {
        this.owner = owner;

        client = new GoogleApiClient.Builder(owner).addApi(AppIndex.API).build();
    }

    public void performIndexing(long rubricId, String title) {

        client.connect();

        // For example, rubric id 42 appends the path segment "42" to the base URI, giving
        // ".../rubric/42".
        Uri uri = BASE_APP_URI.buildUpon().appendPath(String.valueOf(rubricId)).build();

        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                owner.getString(R.string.app_indexing_catalogue, title),
                uri);

        PendingResult<Status> result = AppIndex.AppIndexApi.start(client, viewAction);

        result.setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(@NonNull Status status) {
                // The action is ended and the client disconnected whatever the status, so the
                // connection is released whether start succeeded or failed.
                AppIndex.AppIndexApi.end(client, viewAction);

                client.disconnect();
            }
        });
    }

    public void onDestroy(FragmentActivity activity) {
    }
}
