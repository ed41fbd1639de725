/*
 * Reports a viewed profile to Google App Indexing. Each performIndexing call connects the client,
 * starts a view action for a deep link built from the profile's user id, and ends the action and
 * disconnects once the start result arrives. The action title depends on whether the profile's
 * account type matches the seller type.
 */
package ru.zentevia.fragment.profile.handler;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import ru.zentevia.R;
import ru.zentevia.drawer.AccountTypes;
import ru.zentevia.server.entities.profile.EntityProfileData;

public class AppIndexingHandler {

    /**
     * Base deep link, to which performIndexing appends the user id as the last path segment; for
     * example, id 42 gives .../profile/42.
     */
    private static final Uri BASE_APP_URI = Uri.parse("android-app://ru.zentevia/appscheme/www.shop.example/profile/");

    private final Activity owner;
    private final GoogleApiClient client;

    public AppIndexingHandler(Activity owner) {
        this.owner = owner;
        this.client = new GoogleApiClient.Builder(owner).addApi(AppIndex.API).build();
    }

    public void onDestroy(FragmentActivity owner) {

    }

    public void performIndexing(EntityProfileData data) {
        client.connect();
        final Uri url = BASE_APP_URI.buildUpon().appendPath(String.valueOf(data.getEntityProfile().getUserId())).build();
        final Action viewAction = Action.newAction("http://schema.org/ViewAction", getTitle(data), url);
        // The callback ends the action and disconnects whatever status comes back, so each call
        // opens and closes its own connection.
        PendingResult<Status> result = AppIndex.AppIndexApi.start(client, viewAction);
        result.setResultCallback(new ResultCallback<Status>() {

            @Override
            public void onResult(Status result) {
                AppIndex.AppIndexApi.end(client, viewAction);
                client.disconnect();
            }
        });

    }


    private String getTitle(EntityProfileData data) {
        // A seller account type picks the master-profile title and any other type picks the
        // user-profile title; both insert the profile name.
        boolean isUserMaster = data.getEntityProfile().getAccountType() == AccountTypes.SELLER.getValue();
        return isUserMaster ?
                owner.getString(R.string.app_indexing_master_profile, data.getEntityProfile().getName()) :
                owner.getString(R.string.app_indexing_user_profile, data.getEntityProfile().getName());
    }
}
