/*
 * Requests the own-shop screen can start: a filtered page of items under a parent id, the root
 * sections, moving an item to drafts, and removing an item.
 */
package ru.zentevia.fragment.shop.shop;

import ru.zentevia.fragment.filters.FilterHandler;
import ru.zentevia.listeners.RequestStateListener;
import ru.zentevia.server.entities.shop.get.EntityItem;

interface OwnShopRequestControllerCallback {

    void getOwnShop(RequestStateListener requestStateListener, int page, long rootId, FilterHandler filterParamsHandler);

    void getShopRootSections();

    void moveToDraft(EntityItem work);

    void removeWorkFromShop(EntityItem item, boolean isActionMode);
}
