/*
 * Own-shop requests: a shop-list load that takes a RequestStateListener, a list type, a work id
 * and a FilterHandler, a root-sections load, removing a work (flagged sold or not), and moving an
 * item to drafts.
 */
package ru.zentevia.presentation.fragment.shop.shop;

import ru.zentevia.core.listeners.RequestStateListener;
import ru.zentevia.presentation.fragment.filters.FilterHandler;

interface OwnShopRequestControllerCallback {
    void getOwnShop(RequestStateListener stateListener,
                    int typeShopList,
                    long paramWorkId,
                    FilterHandler filterHandler);

    void getShopRootSections();

    void removeWorkFromShop(EntityItem entityItem, boolean isWorkSold);
    void moveToDraft(EntityItem entityItem);
}
