/*
 * Lists what a handler may call on the own-shop screen: check whether the shop is empty, apply a
 * loaded response, refresh or reload the list, stop progress after an error, drop one item, and
 * pass on action mode starting and finishing.
 */
package ru.zentevia.fragment.shop.shop;

import ru.zentevia.server.entities.shop.get.EntityItem;
import ru.zentevia.server.entities.shop.get.EntityMasterItemsData;

interface OwnShopHandlerCallback {

    boolean isOwnShopEmpty();

    void proceedResponse(EntityMasterItemsData entityMasterItemsData, Boolean doubleDim);

    void notifyAdapterDataSetChanged();

    void updateShopList(boolean isRegArtFrag);

    void stopProgressOnError();

    void removeWorkFromList(EntityItem item);

    void notifyActionModeStarted();

    void notifyActionModeFinished();
}
