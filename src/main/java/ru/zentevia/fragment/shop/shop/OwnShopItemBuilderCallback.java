/*
 * Contract for drawing one own-shop row into its holder and for tracking whether action mode is
 * active.
 */
package ru.zentevia.fragment.shop.shop;

import ru.zentevia.server.entities.shop.get.EntityItem;

interface OwnShopItemBuilderCallback  {
    void buildOwnShopItem(EntityItem work, ViewHolderOwnShop holder);

    void notifyActionModeStarted();

    void notifyActionModeFinished();
}
