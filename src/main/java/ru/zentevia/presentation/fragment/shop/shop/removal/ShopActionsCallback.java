/*
 * Same selection-style operations as DraftActionsCallback, but get() returns a ShopActionsCallback
 * instead of a separate actions type, and there is no removal string.
 */
package ru.zentevia.presentation.fragment.shop.shop.removal;

import java.util.List;

import ru.zentevia.presentation.fragment.shop.shop.EntityItem;

interface ShopActionsCallback {
    void clear();
    void addItem(EntityItem entityItem);
    void removeItem(EntityItem entityItem);
    boolean contains(EntityItem entityItem);
    List<EntityItem> getItems();
    boolean isEmpty();
    int size();

    ShopActionsCallback get();
}
