/*
 * Handles the confirm button of a dialog that deletes one draft at a fixed adapter position. It
 * deletes the item's id through the handler, decrements the total, and drops the row from the
 * adapter with a notification. It then reports the new total and refreshes the empty state.
 */
package ru.zentevia.presentation.fragment.shop.draft;

import android.content.DialogInterface;

import ru.zentevia.presentation.fragment.shop.shop.EntityItem;

public final class DraftRemoveListener implements DialogInterface.OnClickListener {
    public final DraftHandler handler;
    public final int position;

    public DraftRemoveListener(DraftHandler handler, int position) {
        this.handler = handler;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DraftHandler draftHandler = handler;
        int removedPosition = position;
        DraftAdapter adapter = draftHandler.adapter;
        // Read before the list is changed below; after removal the same position points at the
        // following row.
        EntityItem adapterDraftItem = adapter ==null? null: adapter.getItem(removedPosition);
        draftHandler.deleteObjects(String.valueOf(adapterDraftItem == null? null: adapterDraftItem.getItemId()));
        --draftHandler.totalFound;
        DraftAdapter currentAdapter = draftHandler.adapter;
        if(currentAdapter != null){
            currentAdapter.items.remove(removedPosition);
            currentAdapter.notifyItemRemoved(removedPosition);
        }
        draftHandler.onTotalChanged(draftHandler.totalFound);
        draftHandler.updateEmptyState();
    }
}
