/*
 * Handles the server answer to a track-number submission from the sale screen. Both outcomes first
 * hide the progress indicator that sendTrackNumber showed. Success hides the post view and back
 * button, reloads the purchase and broadcasts the change. A failed result, or an error that is not
 * a custom error, shows one generic dialog.
 */
package ru.zentevia.presentation.fragment.trades.sales.page;

import android.app.Activity;
import android.view.View;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.core.listeners.server.OnServerApiResponseListener;
import ru.zentevia.core.networking.entities.purchase.append.EntityAppendShipment;
import ru.zentevia.core.networking.entities.purchase.append.EntityAppendShipmentData;
import ru.zentevia.core.utils.dialog.DialogUtils;

import server.ResponseType;
import server.ServerApiException;

class SaleFragment$5 extends OnServerApiResponseListener<EntityAppendShipmentData> {

    public final SaleFragment fragment;

    public SaleFragment$5(SaleFragment fragment, Activity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(EntityAppendShipmentData response, ResponseType from) {
        EntityAppendShipment shipment = response.getData();
        fragment.hideProgress();
        // Success is read from the shipment payload, which is taken without a null check. The
        // reload request is issued before notifyDealsChanged broadcasts the change.
        if (shipment.isSuccess()) {
            fragment.binding.russianPostView.setVisibility(View.GONE);
            fragment.binding.buttonBack.setVisibility(View.GONE);
            fragment.loadPurchase();
            fragment.notifyDealsChanged();
        } else
            DialogUtils.showSimpleDialog(fragment.getString(2131952429),
                    fragment.requireContext(), null, null);
    }

    @Override
    public final void onError(ServerApiException error, String tag) {
        fragment.hideProgress();
        if (!isCustomError())
            DialogUtils.showSimpleDialog(fragment.getString(2131952429),
                    fragment.requireContext(), null, null);
    }
}
