/*
 * Loads the user's own purchases from the server, PER_PAGE at a time. The constructor requests the
 * first ACTIVE page right away. pageRequest counts pages received: a response at page 0 goes to
 * onFirstRequestComplete, later ones to onPurchasesReceived. Both refresh methods reset it to 0,
 * and the type version also changes the filter. Only the most recent call is kept, so cancel stops
 * only that one.
 */
package ru.zentevia.fragment.trades.purchases.list.handler;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.zentevia.fragment.trades.purchases.list.types.PurchaseFilterType;
import ru.zentevia.server.entities.deals.own.EntityOwnPurchaseData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;

public class PurchasesRequestController implements PurchasesRequestControllerCallback {

    public static final int PER_PAGE = 40;
    private final Listener listener;
    private final Fragment fragment;
    private PurchaseFilterType type;
    private int pageRequest;
    private PrepareCall mPurchasesCall;

    public PurchasesRequestController(final Fragment fragment,
                                      final Listener listener) {
        this.fragment = fragment;
        this.listener = listener;
        type = PurchaseFilterType.ACTIVE;
        getPurchases();
    }

    @Override
    public void refreshList() {
        pageRequest = 0;
        getPurchases();
    }

    @Override
    public void refreshListWithType(final PurchaseFilterType type) {
        this.type = type;
        pageRequest = 0;
        getPurchases();
    }

    @Override
    public void getPurchases() {
        final Bundle bundle = new Bundle();
        // Offset from the page count, e.g. page 2 requests from 80.
        bundle.putInt("from", pageRequest * PER_PAGE);
        bundle.putInt("perpage", PER_PAGE);
        bundle.putString("type", type.getRequestType());
        mPurchasesCall = ServerApi.request(bundle, new OnServerApiResponseListener<EntityOwnPurchaseData>(fragment) {

            @Override
            public void onResponse(EntityOwnPurchaseData data, ResponseType responseType) {
                if (pageRequest > 0) {
                    listener.onPurchasesReceived(data, responseType);
                } else {
                    listener.onFirstRequestComplete(data, responseType);
                }
                // Increments only after a response, so a failed request leaves the page unchanged
                // and the next call asks for the same offset.
                pageRequest++;
            }

            @Override
            public void onError(ServerApiException e, String errorMessage) {
                listener.onRequestError();
            }
        }.setShowNoConnectionDialog(true));
    }

    public void cancel() {
        if (null != mPurchasesCall) {
            // Earlier calls were overwritten in mPurchasesCall, so only the latest is cancelled.
            mPurchasesCall.cancel();
        }
    }

    public interface Listener {
        void onFirstRequestComplete(EntityOwnPurchaseData o, ResponseType responseType);

        void onPurchasesReceived(EntityOwnPurchaseData o, ResponseType responseType);

        void onRequestError();
    }
}
