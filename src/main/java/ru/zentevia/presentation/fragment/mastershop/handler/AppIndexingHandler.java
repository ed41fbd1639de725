/*
 * Registers a shop page or a shop rubric page with the Google App Indexing API as a viewed item.
 * performAppIndexing picks the shop path when rubricId is zero and the rubric path otherwise. Each
 * path connects the shared GoogleApiClient and builds a deep-link Uri under a fixed prefix. It
 * then starts a view Action with a localized title, and in the result callback ends that action
 * and disconnects the client. The client is built once in the constructor, so every indexing call
 * reuses it and connects it again.
 */
package ru.zentevia.presentation.fragment.mastershop.handler;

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

@SuppressWarnings("unused")
public class AppIndexingHandler
{
    /**
     * Every indexed Uri starts with this prefix; the shop and rubric bases below each add one
     * segment to it.
     */
    private static final String BASE_APP_URI_PREFIX = "android-app://ru.zentevia/zentevia/www.handmade-market.example/";
    private static final Uri BASE_APP_URI_SHOP = Uri.parse(BASE_APP_URI_PREFIX + "shop/");
    private static final Uri BASE_APP_URI_RUBRIC = Uri.parse(BASE_APP_URI_PREFIX + "masterrubric/");
    /**
     * One client built for AppIndex.API; both indexing paths connect it and disconnect it once the
     * start result arrives.
     */
    private final GoogleApiClient client;
    /**
     * Activity used to build the client and to read the localized action titles.
     */
    private final Activity owner;

    public AppIndexingHandler(Activity owner) {
        this.owner = owner;
        // Only builds the client; connecting happens in each indexing call.
        this.client = new GoogleApiClient.Builder(owner).addApi(AppIndex.API).build();
    }

    public void onDestroy(FragmentActivity act) {
    }

    /**
     * A rubricId of 0 selects shop indexing with only the shop id; any other value, negatives
     * included, indexes the rubric page using both ids.
     */
    public void performAppIndexing(long shopId, long rubricId, String shopName, String rubricName) {
        if(rubricId == 0){
            performMasterShopIndexing(shopId, shopName);
        } else {
            performRubricIndexing(shopId, rubricId, shopName, rubricName);
        }
    }

    private void performMasterShopIndexing(long shopId, String shopName){
        // connect() is asynchronous, and start() below is handed the client right away.
        this.client.connect();
        // Adds the shop id as one path segment, e.g. shop 42 yields the prefix followed by
        // shop/42.
        final Uri BASE_APP_URI = BASE_APP_URI_SHOP.buildUpon()
                .appendPath(String.valueOf(shopId))
                .build();

        // The title is the app_indexing_master_shop string formatted with the shop name; the
        // Action is final so the callback can end this same action.
        final Action viewAction = Action.newAction(Action.TYPE_VIEW,
                this.owner.getString(R.string.app_indexing_master_shop, shopName),
                BASE_APP_URI);

        // Call the App Indexing API view method
        PendingResult<Status> result = AppIndex.AppIndexApi.start(client, viewAction);
        // Status is not inspected, so ending the action and disconnecting run on any result,
        // success or failure.
        result.setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(@NonNull Status status) {
                AppIndex.AppIndexApi.end(client, viewAction);
                client.disconnect();
            }
        });
    }

    private void performRubricIndexing(long shopId, long rubricId, String shopName, String rubricName){
        this.client.connect();
        // Both ids are joined with a comma into one segment, e.g. shop 42 and rubric 7 give 42,7,
        // which appendPath encodes as 42%2C7.
        String id = shopId + "," + rubricId;
        final Uri BASE_APP_URI = BASE_APP_URI_RUBRIC.buildUpon()
                .appendPath(id)
                .build();

        // The rubric title string takes the rubric name first and the shop name second.
        final Action viewAction = Action.newAction(Action.TYPE_VIEW,
                this.owner.getString(R.string.app_indexing_master_shop_rubric, rubricName, shopName),
                BASE_APP_URI);

        // Call the App Indexing API view method
        PendingResult<Status> result = AppIndex.AppIndexApi.start(client, viewAction);
        // Same cleanup as the shop path: end this action, then disconnect the shared client.
        result.setResultCallback(new ResultCallback<Status>() {
            @Override
            public void onResult(@NonNull Status status) {
                AppIndex.AppIndexApi.end(client, viewAction);
                client.disconnect();
            }
        });
    }
}
