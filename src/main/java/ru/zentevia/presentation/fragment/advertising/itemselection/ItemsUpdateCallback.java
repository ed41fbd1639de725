/*
 * Applies a loaded batch of items to the grid view, along with an exhausted flag and a loaded
 * flag. Only when the loaded flag is true does it store the exhausted flag and replace the grid's
 * items with CollectionsKt.O of the current items and the new ones. In every case the adapter's
 * progress display is switched off, the adapter is pointed at the grid's item list and redrawn,
 * and the grid's loading flag is cleared.
 */
package ru.zentevia.presentation.fragment.advertising.itemselection;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ItemsUpdateCallback implements Function3 {
    public final ItemSelectionGridView gridView;

    public ItemsUpdateCallback(ItemSelectionGridView itemSelectionGridView) {
        this.gridView = itemSelectionGridView;
    }

    @Override
    public final Object invoke(Object items, Object exhausted, Object loaded) {
        List newItems = (List) items;
        boolean isExhausted = (Boolean) exhausted;
        boolean isLoaded = (Boolean) loaded;
        Intrinsics.checkNotNullParameter(newItems, "newItems");
        ItemSelectionGridView itemSelectionGridView = this.gridView;
        // When the loaded flag is false the item list stays as it was, but the steps below still
        // run.
        if (isLoaded) {
            itemSelectionGridView.isExhausted = isExhausted;
            itemSelectionGridView.setItems(CollectionsKt.O(itemSelectionGridView.items, newItems));
        }
        ItemSelectionAdapter itemSelectionAdapter = itemSelectionGridView.adapter;
        itemSelectionAdapter.showProgress = false;
        List list = itemSelectionGridView.items;
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        // The adapter shares the grid's list object instead of holding a copy made here.
        itemSelectionAdapter.items = list;
        itemSelectionAdapter.notifyDataSetChanged();
        itemSelectionGridView.isLoading = false;
        return Unit.INSTANCE;
    }
}
