/*
 * Lets callers ask the shop fragment to refresh its item list, either with or without the isReget
 * flag.
 */
package ru.zentevia.fragment.shop.shop;

public interface ShopFragmentCallback {

    void updateShopList(boolean isReget);

    void updateShopList();
}
