/*
 * Sequential batch deletion: start a batch, advance to the next item, or stop and reset.
 */
package ru.zentevia.fragment.shop.shop.removal;

import java.util.List;

import ru.zentevia.server.entities.shop.get.EntityItem;

interface ShopMultiActionsHandlerCallback {
    void deleteItems(List<EntityItem> shopItems);
    void performNextRemoving();
    void hideProgress();
}
