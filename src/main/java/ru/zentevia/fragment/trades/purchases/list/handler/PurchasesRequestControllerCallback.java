/*
 * Declares the paging operations other code calls on the purchase request controller: next page,
 * refresh, or refresh with a new filter.
 */
package ru.zentevia.fragment.trades.purchases.list.handler;

import ru.zentevia.fragment.trades.purchases.list.types.PurchaseFilterType;

public interface PurchasesRequestControllerCallback {

    void getPurchases();

    void refreshList();

    void refreshListWithType(final PurchaseFilterType type);

}
