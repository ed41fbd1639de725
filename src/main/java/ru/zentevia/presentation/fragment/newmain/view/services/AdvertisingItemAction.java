package ru.zentevia.presentation.fragment.newmain.view.services;

import kotlin.Unit;

import ru.zentevia.presentation.fragment.newmain.MainScreenContract;

import kotlin.jvm.functions.Function0;

/**
 * Click callback for an advertising item. It forwards to the item's own action and returns
 * Unit, as a Kotlin function would.
 */
public final class AdvertisingItemAction implements Function0 {
    public final MainScreenContract.View.ServicesAdvertisingItemViewData viewData;

    public AdvertisingItemAction(MainScreenContract.View.ServicesAdvertisingItemViewData viewData) {
        this.viewData = viewData;
    }

    @Override
    public final Object invoke() {
        int viewType = ServiceItemsViewHolder.viewType;
        this.viewData.getAction().invoke();
        return Unit.INSTANCE;
    }
}
