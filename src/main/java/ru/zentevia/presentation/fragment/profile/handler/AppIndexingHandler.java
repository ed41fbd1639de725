/*
 * Records a profile view with the Google App Indexing API. The constructor builds a
 * GoogleApiClient with AppIndex.API. performIndexing connects it, builds a deep link from a fixed
 * base URI plus the profile's user id, and starts a schema.org ViewAction titled by account type.
 * When start reports its result, the action is ended and the client disconnected.
 */
package ru.zentevia.presentation.fragment.profile.handler;

import android.app.Activity;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import ru.zentevia.R;
import ru.zentevia.common.model.profileEntity.EntityProfileData;
import ru.zentevia.core.drawer.AccountTypes;

public class AppIndexingHandler {

	private final Activity owner;

	private final GoogleApiClient client;

    private static final Uri BASE_APP_URI = Uri.parse("android-app://ru.zentevia/zentevia/www.shop.example/profile/");

	public AppIndexingHandler(Activity activity) {
		owner = activity;
		client = new GoogleApiClient.Builder(activity).addApi(AppIndex.API).build();
	}

	public void performIndexing(EntityProfileData profileData) {
		client.connect();

        // The user id becomes the last path segment; for example, id 42 gives the base URI
        // followed by "42".
        Uri actionUri = BASE_APP_URI.buildUpon().appendPath(String.valueOf(profileData.getEntityProfile().getUserId())).build();

        final Action viewAction = Action.newAction(
                "http://schema.org/ViewAction",
                getTitle(profileData),
                actionUri);

        // End and disconnect run whatever the status is, so each call opens and closes its own
        // session.
        AppIndex.AppIndexApi.start(client, viewAction).setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(Status status) {
                AppIndex.AppIndexApi.end(client, viewAction);
                client.disconnect();
            }
        });
	}

	private String getTitle(EntityProfileData profileData) {
		// Sellers get the master-profile string and every other account type the user-profile
		// string, both formatted with the profile name.
		if (profileData.getEntityProfile().getAccountType() == AccountTypes.SELLER.value) {
			return owner.getString(R.string.app_indexing_master_profile, profileData.getEntityProfile().getName());
		} else {
			return owner.getString(R.string.app_indexing_user_profile, profileData.getEntityProfile().getName());
		}
	}

    /**
     * Does nothing, since the client is already disconnected in the start callback.
     */
    public void onDestroy(FragmentActivity activity) {
    }
}
