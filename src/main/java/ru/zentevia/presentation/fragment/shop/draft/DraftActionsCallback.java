/*
 * Declares a selection-style collection of draft EntityItem objects with add, remove, membership
 * and size queries, plus a DraftActions accessor and a removal string.
 */
package ru.zentevia.presentation.fragment.shop.draft;

import java.util.List;

import ru.zentevia.presentation.fragment.shop.shop.EntityItem;

interface DraftActionsCallback {
    void clear();
    void addItem(EntityItem entityItem);
    void removeItem(EntityItem entityItem);
    boolean contains(EntityItem entityItem);
    List<EntityItem> getItems();
    boolean isEmpty();
    int size();

    DraftActions get();
    String getRemovalString();
}
