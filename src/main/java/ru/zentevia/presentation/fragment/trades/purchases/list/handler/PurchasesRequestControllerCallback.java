/*
 * Callbacks for loading purchases and refreshing the list, either as it is or switched to a given
 * filter type.
 */
package ru.zentevia.presentation.fragment.trades.purchases.list.handler;

import ru.zentevia.presentation.fragment.trades.purchases.list.types.PurchaseFilterType;

public interface PurchasesRequestControllerCallback {

    void getPurchases();

    void refreshList();

    void refreshListWithType(PurchaseFilterType filterType);
}
