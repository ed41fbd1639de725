/*
 * Two updateShopList overloads; one takes a flag for reloading the shop.
 */
package ru.zentevia.presentation.fragment.shop.shop;

public interface ShopFragmentCallback {
    void updateShopList(boolean isReloadShop);
    void updateShopList();
}
