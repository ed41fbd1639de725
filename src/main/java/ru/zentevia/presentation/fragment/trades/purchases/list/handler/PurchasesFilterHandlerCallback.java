/*
 * Callbacks to show or hide the filter bar, read the current purchase filter type, and enable or
 * disable it.
 */
package ru.zentevia.presentation.fragment.trades.purchases.list.handler;

import ru.zentevia.presentation.fragment.trades.purchases.list.types.PurchaseFilterType;

public interface PurchasesFilterHandlerCallback {

    void showFilterBar();

    void hideFilterBar();

    PurchaseFilterType getFilterType();

    void enable();

    void disable();
}
