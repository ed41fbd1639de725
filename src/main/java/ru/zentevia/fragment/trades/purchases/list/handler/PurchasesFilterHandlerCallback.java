/*
 * Declares what other code can do with the purchase filter bar: read the chosen type, show or hide
 * it, enable or disable it.
 */
package ru.zentevia.fragment.trades.purchases.list.handler;

import ru.zentevia.fragment.trades.purchases.list.types.PurchaseFilterType;

public interface PurchasesFilterHandlerCallback {
    PurchaseFilterType getFilterType();

    void showFilterBar();

    void hideFilterBar();

    void disable();

    void enable();
}
