/*
 * Lets the user reorder attached images by dragging left or right in the panel's horizontal list,
 * with swiping turned off. Each move shifts the dragged entry through the adapter's shared list
 * and then notifies the adapter so the rows animate.
 */
package ru.zentevia.presentation.view.attachImagesPanel;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;

class AttachImagesPanel$2 extends ItemTouchHelper.SimpleCallback {
    @NonNull
    public final AttachImagesPanel panel;

    public AttachImagesPanel$2(@NonNull AttachImagesPanel panel, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.panel = panel;
    }

    @Override
    public final int getMovementFlags(@NonNull RecyclerView recyclerView,
                       @NonNull RecyclerView.ViewHolder viewHolder) {
        // The constructor's directions are ignored here: dragging is always LEFT or RIGHT, with no
        // swipe.
        return ItemTouchHelper.Callback.makeMovementFlags(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }

    @Override
    public final boolean onMove(@NonNull RecyclerView recyclerView,
                           @NonNull RecyclerView.ViewHolder viewHolder,
                           @NonNull RecyclerView.ViewHolder viewHolder2) {
        int fromPosition = viewHolder.getBindingAdapterPosition();
        int toPosition = viewHolder2.getBindingAdapterPosition();

        // Adjacent swaps shift the entry one step at a time: moving from 1 to 3 in [A,B,C,D] swaps
        // 1 and 2, then 2 and 3, which gives [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; ++i) {
                Collections.swap(panel.adapter.items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; --i) {
                Collections.swap(panel.adapter.items, i, i - 1);
            }
        }

        panel.adapter.notifyItemMoved(fromPosition, toPosition);
        // Returning true accepts the move, so dragging continues from the new position.
        return true;
    }

    @Override
    public final boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public final void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
