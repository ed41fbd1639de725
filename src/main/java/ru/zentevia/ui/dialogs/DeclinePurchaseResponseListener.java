/*
 * Handles the server reply to a purchase-decline request sent from ReasonForDeclineFragment. On
 * success it publishes the decline key on RxBus and closes the dialog. On error it re-enables the
 * dialog's save button, which the fragment disables before sending.
 */
package ru.zentevia.ui.dialogs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import ru.zentevia.server.entities.purchase.decline.EntityDeclinePurchaseData;
import ru.zentevia.server.listeners.OnServerApiResponseListener;
import ru.zentevia.common.rxBus.RxBus;

import server.ResponseType;
import server.ServerApiException;

class DeclinePurchaseResponseListener extends OnServerApiResponseListener<EntityDeclinePurchaseData> {

    final ReasonForDeclineFragment fragment;

    /**
     * fragment1 goes to the base listener, while fragment is the dialog whose save button and
     * dismiss this listener uses.
     */
    DeclinePurchaseResponseListener(ReasonForDeclineFragment fragment, Fragment fragment1) {
        super(fragment1);
        this.fragment = fragment;

    }

    @Override
    public void onResponse(EntityDeclinePurchaseData response, ResponseType responseType) {
        RxBus.INSTANCE.publish(ReasonForDeclineFragment.REASON_FOR_DECLINE_PURCHASE_AUTOBUS_KEY);
        fragment.dismiss();
    }

    @Override
    public void onError(@NonNull ServerApiException e, String rawRequest) {
        fragment.saveReason.setEnabled(true);
    }
}
