/*
 * Handles the confirm button of a dialog that deletes every selected draft. It joins the selected
 * ids, asks the handler to delete them and lowers the running total by the selection size. It then
 * removes each item from the adapter with a removal notification. Last, it empties the selection,
 * refreshes the empty state and total, and leaves selection mode.
 */
package ru.zentevia.presentation.fragment.shop.draft;

import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.EmptyList;

import ru.zentevia.presentation.fragment.shop.shop.EntityItem;

import unnamed.NullSafeNumbers;

public final class DraftClearListener implements DialogInterface.OnClickListener {
    public final DraftHandler handler;

    public DraftClearListener(DraftHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DraftHandler draftHandler = handler;
        String selectedId = "";
        String checkedIds = null;
        if (draftHandler.actions != null) {
            // Comma-separated ids of the selected items
            StringBuilder sb = new StringBuilder();
            Iterator iterator = draftHandler.actions.selectedItems.iterator();
            while (iterator.hasNext()) {
                Object id = iterator.next();
                sb.append(((EntityItem) id).getItemId());
                sb.append(",");
            }
            // Trims the trailing comma: for ids 4 and 9 the builder holds "4,9," and this yields
            // "4,9"; an empty selection gives an empty string.
            checkedIds = sb.toString().isEmpty() ? "" : sb.toString().substring(0, sb.length() - 1);
        }
        String idsToDelete = checkedIds;
        // When there is no selection holder, checkedIds stays null and the empty selectedId is
        // sent instead.
        if (checkedIds == null) {
            idsToDelete = selectedId;
        }
        draftHandler.deleteObjects(idsToDelete);
        // Subtracts the selection size, or zero when there is no holder; it must run before the
        // selection is cleared below, or nothing would be subtracted.
        draftHandler.totalFound = draftHandler.totalFound - NullSafeNumbers.intOrZero(draftHandler.actions == null ? null : draftHandler.actions.selectedItems.size());
        Iterator iterator = (draftHandler.actions == null ? EmptyList.INSTANCE : draftHandler.actions.selectedItems).iterator();
        while (iterator.hasNext()) {
            Object element1 = iterator.next();
            DraftAdapter adapter = draftHandler.adapter;
            if (adapter != null) {
                ArrayList items = adapter.items;
                // The index is taken before removal so notifyItemRemoved reports the row's old
                // position.
                int index = items.indexOf(element1);
                items.remove(element1);
                adapter.notifyItemRemoved(index);
            }
        }

        // Cleared only after the adapter loop above, which iterates this same list.
        if(draftHandler.actions != null)
            draftHandler.actions.selectedItems.clear();

        draftHandler.updateEmptyState();
        draftHandler.onTotalChanged(draftHandler.totalFound);
        draftHandler.clearSelection();

    }
}
