/*
 * Handles the basket action on a feed by reading the item type of the first news entry. For work
 * types 0 and 1 it sends an add-to-cart request for that item through ServerApi; any other type is
 * passed to the listener to open the order page. The request is kept so cancel() can stop it, and
 * the listener hears about the append right after the request call and again with counter data
 * when a response arrives.
 */
package ru.zentevia.fragment.feed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.zentevia.R;
import ru.zentevia.persisted.User;
import ru.zentevia.server.entities.EntityNew;
import ru.zentevia.server.entities.cart.add.EntityCartAddData;
import ru.zentevia.server.entities.feed.fromid.EntityFeeds;
import ru.zentevia.server.entities.feed.fromid.EntityNewFeed;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.utils.ToastUtils;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

/**
 * This class is responsible for handling "Basket" action on feeds.
 */



public class FeedBasketHandler implements FeedBasketHandlerCallback {

    public static final int WORK_TYPE_ORDER = 0;
    public static final int WORK_TYPE_READY = 1;

    private final Fragment fragment;
    private final BasketListener listener;

    private PrepareCall mAppendWorkToCartCall;


    protected FeedBasketHandler(Fragment fragment, BasketListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }


    @Override
    public void performBasketAction(EntityFeeds feeds) {
        // Expects a non-empty news list whose first entry is an EntityNewFeed; otherwise this line
        // throws.
        int feedType = ((EntityNewFeed) feeds.getNews().get(0)).getAdditional().getItemType();

        if (feedType == WORK_TYPE_READY || feedType == WORK_TYPE_ORDER) {
            appendWorkToCart(((EntityNewFeed) feeds.getNews().get(0)).getItemId());
            return;
        }

        listener.onMoveOrderPageButtonClick(feeds);
    }


    // ====================== <Basket work> ======================

    private void appendWorkToCart(long id) {
        Bundle params = new Bundle();
        params.putLong("item_id", id);
        mAppendWorkToCartCall = ServerApi.request(params, new OnServerApiResponseListener<EntityCartAddData>(fragment) {

            @Override
            public void onResponse(EntityCartAddData data, ResponseType type) {
                // Shows the toast only when the server count is higher than the stored one and the
                // fragment is still attached; for example a stored 3 and a returned 4 shows it,
                // while 3 and 3 does not, and the counter update is forwarded in both cases.
                if (User.getCartCounter() < data.getEntityNew().getCartCount() && fragment.isAdded()) {
                    ToastUtils.showShort(fragment.getContext(), fragment.getString(R.string.work_added_cart_label));
                }
                listener.onNeedUpdateCounter(data.getEntityNew(), type);
            }


            @Override
            public void onError(ServerApiException exception, String message) {

            }
        });
        // Fires right after the request call, independently of whether a response or an error
        // comes back.
        listener.onWorkAppendedToCart(id);
    }

    // ====================== </Basket work> ======================


    public void cancel() {
        // Only the most recent request is held, so an earlier one replaced by a later call is not
        // cancelled here.
        if (mAppendWorkToCartCall != null) {
            mAppendWorkToCartCall.cancel();
        }
    }


    interface BasketListener {
        void onWorkAppendedToCart(long id);
        void onNeedUpdateCounter(EntityNew entityNew, ResponseType type);
        void onMoveOrderPageButtonClick(EntityFeeds feeds);
    }
}
