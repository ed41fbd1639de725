/*
 * Lets the user drag photos to reorder them within one card's photo grid, while keeping the
 * trailing add-photo tile fixed. onMove moves the dragged photo through a chain of adjacent swaps
 * in that card's photos list, which is the same list the grid's ReviewPhotosAdapter displays. It
 * then tells the RecyclerView adapter about the move. Swiping is turned off by passing zero swipe
 * directions.
 */
package ru.zentevia.presentation.fragment.trades.addreview.view;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;

import ru.zentevia.presentation.fragment.trades.addreview.view.reviewitems.ReviewItems;

public final class ItemPurchaseCardAdapter$instantiateItem$simpleCallback$1 extends ItemTouchHelper.SimpleCallback {
    public final ItemPurchaseCardAdapter adapter;
    public final int position;

    @Override
    public int getMovementFlags(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder viewHolder) {
        // getClass on each parameter only serves as a null check; a null argument throws
        // NullPointerException.
        recyclerView.getClass();
        viewHolder.getClass();
        // the "add photo" tile cannot be dragged
        return viewHolder instanceof ReviewAddPhotoViewHolder ? ItemTouchHelper.Callback.makeMovementFlags(0, 0) : ItemTouchHelper.Callback.makeMovementFlags(15, 0);
    }

    @Override
    public boolean onMove(@NotNull RecyclerView recyclerView, @NotNull RecyclerView.ViewHolder firstItem, @NotNull RecyclerView.ViewHolder secondItem) {
        recyclerView.getClass();
        firstItem.getClass();
        // Positions are relative to the photo adapter, so they index straight into the card's
        // photos list.
        int from = firstItem.getBindingAdapterPosition();
        int to = secondItem.getBindingAdapterPosition();
        // A move onto or from the add-photo tile is refused. Since the tile is appended last, this
        // keeps it at the end of the list.
        if (!(firstItem instanceof ReviewAddPhotoViewHolder) && !(secondItem instanceof ReviewAddPhotoViewHolder)) {
            int current;
            // Moving forward, from 1 to 3, swaps (1,2) and then (2,3). The dragged photo ends at
            // 3, and the photos in between shift back by one.
            if (from < to) {
                current = from;

                while(current < to) {
                    // The list is fetched anew on every swap, and the cast requires photos to be
                    // an ArrayList.
                    ArrayList photos = (ArrayList)((ReviewItems)this.adapter.items.get(this.position)).photos;
                    int swapFrom = current;
                    ++current;
                    Collections.swap(photos, swapFrom, current);
                }
            } else {
                // Moving back, from 3 to 1, sets last to 2. The loop swaps (3,2), steps down to 2,
                // swaps (2,1) and stops. When from equals to, last is greater than from, so
                // nothing is swapped.
                int last = to + 1;
                if (last <= from) {
                    current = from;

                    while (true) {
                        ArrayList photos = (ArrayList)((ReviewItems)this.adapter.items.get(this.position)).photos;
                        Collections.swap(photos, current, current - 1);
                        if (current == last) {
                            break;
                        }
                        current--;
                    }
                }
            }

            // The view is notified only after the list is reordered, keeping data and display in
            // step. If no adapter is attached, only the list changes.
            RecyclerView.Adapter recyclerAdapter = recyclerView.getAdapter();
            if (recyclerAdapter != null) {
                recyclerAdapter.notifyItemMoved(from, to);
            }

            return true;
        } else {
            return false;
        }
    }


    @Override
    public void onSwiped(@NotNull RecyclerView.ViewHolder viewHolder, int direction) {
        // Never reached for a real swipe, because the swipe directions are 0.
        viewHolder.getClass();
    }

    public ItemPurchaseCardAdapter$instantiateItem$simpleCallback$1(ItemPurchaseCardAdapter adapter, int position) {
        // The first argument gives the drag directions, and 0 swipe directions disables swiping.
        super(15, 0);
        this.adapter = adapter;
        this.position = position;
    }
}
