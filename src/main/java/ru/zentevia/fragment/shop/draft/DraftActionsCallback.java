/*
 * Selection operations over a list of drafts, plus the selected ids joined for removal and access
 * to the concrete DraftActions.
 */
package ru.zentevia.fragment.shop.draft;

import java.util.List;

import ru.zentevia.server.entities.shop.get.EntityItem;

interface DraftActionsCallback {
    List<EntityItem> getItems();
    void addItem(EntityItem item);
    void removeItem(EntityItem item);
    void clear();
    int size();
    boolean isEmpty();
    boolean contains(EntityItem item);
    String getRemovalString();
    DraftActions get();
}
