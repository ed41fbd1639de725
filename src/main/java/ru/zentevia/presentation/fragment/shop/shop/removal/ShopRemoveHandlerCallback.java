/*
 * Public callbacks for removing EntityItem objects from the shop, reporting removal errors, and
 * driving action mode and click handling for selected items.
 */
package ru.zentevia.presentation.fragment.shop.shop.removal;

import java.util.List;

import ru.zentevia.presentation.fragment.shop.shop.EntityItem;

public interface ShopRemoveHandlerCallback {
    void removeFromShop(EntityItem entityItem);
    void finishActionMode();
    List<EntityItem> getSelectedItemsLink();
    void startActionModeIfNeed(EntityItem item);
    void performActionOnClick(EntityItem item);
    void removeFromShopError();
}
