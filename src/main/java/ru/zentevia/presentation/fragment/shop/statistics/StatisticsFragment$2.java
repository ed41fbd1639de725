/*
 * Callback that receives own-shop data for the statistics screen. A first load replaces the shown
 * data and a refresh appends to it. Both end loading, hide the loading view and hide the
 * no-connection holder. onSuccess passes the result on to the cart handler. onError hides the
 * loading view and lets the holder decide whether to show itself.
 */
package ru.zentevia.presentation.fragment.shop.statistics;

import android.view.View;

import ru.zentevia.common.model.defaultEntity.EntityNew;
import ru.zentevia.core.networking.entities.shop.get.own.EntityOwnShopData;
import ru.zentevia.presentation.view.NoConnectionHolder;

import server.ResponseType;

import unnamed.OwnShopCallback;

class StatisticsFragment$2 implements OwnShopCallback {

    public final StatisticsFragment fragment;

    public StatisticsFragment$2(StatisticsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
	public final void onLoaded(EntityOwnShopData data) {
        StatisticsFragment fragment = this.fragment;
        
        fragment.uiHandler.finishLoading();
        // A first load replaces whatever the UI handler shows.
        fragment.uiHandler.setData(data);
        fragment.loadingView.setVisibility(View.GONE);

        NoConnectionHolder.hideHolder(fragment.noConnectionHolder);
    }

    @Override
    public final void onRefreshed(EntityOwnShopData data) {
        StatisticsFragment fragment = this.fragment;

        fragment.uiHandler.finishLoading();
        // A refresh appends to the existing data instead of replacing it.
        fragment.uiHandler.appendData(data);
        fragment.loadingView.setVisibility(View.GONE);

        NoConnectionHolder.hideHolder(fragment.noConnectionHolder);
    }

    @Override
    public final void onSuccess(EntityNew en, ResponseType type) {

        StatisticsFragment fragment = this.fragment;
        // Passes the entity and response type on to update the cart count.
        fragment.cartHandler.updateCartCount(en, type);

    }

    @Override
    public final void onError() {
        StatisticsFragment fragment = this.fragment;
        
        // View.GONE is used, the same as in the success paths. Data already shown stays in place.
        fragment.loadingView.setVisibility(View.GONE);
        // Unlike the success paths, the holder is not hidden outright; updateVisibility decides.
        NoConnectionHolder.updateVisibility(fragment.noConnectionHolder);
    }

}
