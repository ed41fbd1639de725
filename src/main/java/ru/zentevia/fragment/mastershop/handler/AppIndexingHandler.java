/*
 * Reports to the Google App Indexing API that the user is viewing a master's shop or one rubric of
 * it. performAppIndexing picks the kind by rubricId. Each path connects the shared client, builds
 * a deep-link URI and a view action titled from a string resource, and starts the action. Once the
 * start call reports any status, it ends the action and disconnects. One client is built per
 * handler and reused, so each indexing call opens and closes its own connection on it.
 */
package ru.zentevia.fragment.mastershop.handler;

import android.app.Activity;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import ru.zentevia.R;

public class AppIndexingHandler
{
	private final Activity owner;
	/**
	 * Built in the constructor with only the App Indexing API added; it stays unconnected until an
	 * indexing call runs.
	 */
	private final GoogleApiClient client;
	
	private static final String BASE_APP_URI_PREFIX = "android-app://ru.zentevia/zentevia/www.handmade-shop.example/";
	private static final Uri BASE_APP_URI_SHOP = Uri.parse(BASE_APP_URI_PREFIX + "shop/");
	private static final Uri BASE_APP_URI_RUBRIC = Uri.parse(BASE_APP_URI_PREFIX + "masterrubric/");
	
	public AppIndexingHandler(@NonNull Activity owner)
	{
		this.owner = owner;
		client = new GoogleApiClient.Builder(owner).addApi(AppIndex.API).build();
	}
	
	public void performAppIndexing(long masterId, long rubricId, String masterName, String rubricName)
	{
		// A rubricId of 0 means no rubric, so the whole shop is indexed and rubricName is not
		// used.
		if (rubricId == 0) performMasterShopIndexing(masterId, masterName);
		else performRubricIndexing(masterId, rubricId, masterName, rubricName);
	}
	
	private void performMasterShopIndexing(long masterId, String masterName)
	{
		client.connect();
		// For masterId 12 this appends the single segment "12" to the shop base URI.
		final Uri uri = BASE_APP_URI_SHOP.buildUpon().appendPath(String.valueOf(masterId)).build();
		final Action viewAction = Action.newAction(
				Action.TYPE_VIEW,
				owner.getString(R.string.app_indexing_master_shop, masterName),
				uri
		);
		// The action is ended and the client disconnected in the result callback whatever the
		// status is, so start and end are recorded together.
		AppIndex.AppIndexApi.start(client, viewAction).setResultCallback(new ResultCallback<Status>()
		{
			@Override
			public void onResult(@NonNull Status status)
			{
				AppIndex.AppIndexApi.end(client, viewAction);
				client.disconnect();
			}
		});
	}
	
	private void performRubricIndexing(long masterId, long rubricId, String masterName, String rubricName)
	{
		client.connect();
		// Both ids go into one path segment: masterId 12 and rubricId 5 give "12,5" under the
		// rubric base URI.
		final String secondPath = String.valueOf(masterId) + "," + String.valueOf(rubricId);
		final Uri uri = BASE_APP_URI_RUBRIC.buildUpon().appendPath(secondPath).build();
		final Action viewAction = Action.newAction(
				Action.TYPE_VIEW,
				owner.getString(R.string.app_indexing_master_shop_rubric, rubricName, masterName),
				uri
		);
		AppIndex.AppIndexApi.start(client, viewAction).setResultCallback(new ResultCallback<Status>()
		{
			@Override
			public void onResult(@NonNull Status status)
			{
				AppIndex.AppIndexApi.end(client, viewAction);
				client.disconnect();
			}
		});
	}
	
	public void onDestroy(FragmentActivity activity)
	{
	
	}
}
