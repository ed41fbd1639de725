/*
 * Batch-removal steps: deleting a list of items, performing the next removal, hiding progress.
 */
package ru.zentevia.presentation.fragment.shop.shop.removal;

import java.util.List;

import ru.zentevia.presentation.fragment.shop.shop.EntityItem;

interface ShopMultiActionsHandlerCallback {
    void deleteItems(List<EntityItem> list);
    void performNextRemoving();
    void hideProgress();
}
