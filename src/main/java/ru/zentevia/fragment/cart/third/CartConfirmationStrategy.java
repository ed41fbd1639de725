/*
 * Runs the cart's confirmation requests through ServerApi and reports their results to a
 * ConfirmationListener. getConfirmation merges the common request parameters into the caller's
 * bundle, posts it to the cart confirmation endpoint and passes on only the old-format part of the
 * reply. confirm sends the purchase bundle and, on success, records a purchase-confirmed analytics
 * event before notifying the listener. Both calls keep their request handles so cancel can abort
 * whichever is still running. Errors from either call reach the listener only as onError, without
 * details.
 */
package ru.zentevia.fragment.cart.third;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import ru.zentevia.seo.analytics.AnalyticsActions;
import ru.zentevia.server.CallUtils;
import ru.zentevia.server.entities.cart.firststep.ThirdStepBlitzData;
import ru.zentevia.server.entities.purchase.append.EntityAppendPurchaseData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.utils.NetworkUtils;

import server.PrepareCall;
import server.ResponseType;
import server.ServerApi;
import server.ServerApiException;
import server.StringUtils;

class CartConfirmationStrategy implements ConfirmationStrategy {

    /**
     * Scopes both response listeners and supplies the Context for analytics, which is checked for
     * null before use.
     */
    private final Fragment fragment;

    /**
     * Request handles kept only so cancel can abort them; each is overwritten by the next call of
     * its method.
     */
    private PrepareCall mPerformRequestCall;
    private PrepareCall mAppendPurchaseCall;


    CartConfirmationStrategy(final Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void getConfirmation(final Bundle bundle, final ConfirmationListener listener) {
        final String url = NetworkUtils.getNewBaseUrl() + "cart/getCartConfirmation/";
        // Changes the caller's bundle: Bundle.putAll replaces keys that are already present, so a
        // common parameter overrides a caller value with the same key before the bundle is turned
        // into the request string.
        bundle.putAll(ServerApi.getBundle().getBundle().build());
        mPerformRequestCall = ServerApi.request(url, StringUtils.getString(bundle),
                0L, new OnServerApiResponseListener<ThirdStepBlitzData>(fragment) {

                    @Override
                    public void onResponse(ThirdStepBlitzData entityThirdStepBlitz, ResponseType responseType) {
                        // The listener receives only getOldData() from the response, never the
                        // wrapper itself.
                        listener.onConfirmationReceived(entityThirdStepBlitz.getOldData());
                    }

                    @Override
                    public void onError(ServerApiException e, String errorMessage) {
                        listener.onError();
                    }
                }.setShowNoConnectionDialog(true), false);
    }

    @Override
    public void confirm(final Bundle bundle, final ConfirmationData confirmationData, final ConfirmationListener listener) {
        mAppendPurchaseCall = ServerApi.request(bundle, new OnServerApiResponseListener<EntityAppendPurchaseData>(
                fragment) {
            @Override
            public void onResponse(EntityAppendPurchaseData entityAppendPurchaseData, ResponseType responseType) {
                // The analytics event is sent before the listener runs; a null fragment passes a
                // null Context.
                AnalyticsActions.sendPurchaseConfirmed(CartConfirmationStrategy.this.fragment != null
                        ? CartConfirmationStrategy.this.fragment.getContext() : null);
                listener.onConfirmed(entityAppendPurchaseData, false);
            }

            @Override
            public void onError(ServerApiException e, String errorMessage) {
                listener.onError();
            }
        });
    }

    @Override
    public void cancel() {
        // Both handles are passed together; either may still be null if its method was never
        // called.
        CallUtils.cancel(mPerformRequestCall, mAppendPurchaseCall);
    }
}
