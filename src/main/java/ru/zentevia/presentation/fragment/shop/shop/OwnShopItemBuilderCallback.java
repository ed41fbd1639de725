/*
 * Callbacks reporting action-mode start and finish, and binding an EntityItem into
 * ViewHolderOwnShop.
 */
package ru.zentevia.presentation.fragment.shop.shop;

interface OwnShopItemBuilderCallback {
    void notifyActionModeStarted();
    void notifyActionModeFinished();
    void buildOwnShopItem(EntityItem entityItem, ViewHolderOwnShop holder);
}
