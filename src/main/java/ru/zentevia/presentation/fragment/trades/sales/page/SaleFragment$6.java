/*
 * Same forwarding as the waiting-completion listener, but setupActions attaches this one:
 * CompleteDealListener receives the host fragment and order id, and every deal result goes
 * unchanged to the sale screen's onPurchaseCompleted.
 */
package ru.zentevia.presentation.fragment.trades.sales.page;

import androidx.fragment.app.Fragment;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.presentation.fragment.trades.listeners.CompleteDealListener;

import server.ResponseType;

class SaleFragment$6 extends CompleteDealListener {

    public final SaleFragment saleFragment;

    public SaleFragment$6(SaleFragment fragment, Fragment hostFragment, long orderId) {
        super(hostFragment, orderId);
        saleFragment = fragment;
    }

    @Override
    public final void onDealResult(EntityDefaultData response, ResponseType from) {
        saleFragment.onPurchaseCompleted(response, from);
    }
}
