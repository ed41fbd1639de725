/*
 * Keeps grid items in an in-memory list and, for each added item, stores the next value of the
 * inherited position counter in the inherited positions table. Every change to the list is
 * followed by notifyDataSetChanged, reordering moves items only within the list, and the column
 * count is fixed at construction.
 */
package ru.zentevia.presentation.view.draggableGrid;

import android.content.Context;

import java.util.ArrayList;

public abstract class BaseDraggableGridAdapter<T extends Object> extends AbstractDraggableGridAdapter<T> {
    public final ArrayList<T> items = new ArrayList<>();
    public final int columnCount;

    public BaseDraggableGridAdapter(Context context, int pColumnCount) {
        this.columnCount = pColumnCount;
    }

    public final void addItems(ArrayList<T> items) {
        for (T i : items) {
            // The counter is never reset here, so numbers keep rising across addItems and setItems
            // calls, even after setItems clears everything.
            this.positions.put(i, Integer.valueOf(this.nextPosition++));
        }
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public final void removeItem(T itemToRemove) {
        this.items.remove(itemToRemove);
        positions.remove(itemToRemove);
        notifyDataSetChanged();
    }

    public final void setItems(ArrayList<T> list) {
        this.positions.clear();
        this.items.clear();
        notifyDataSetChanged();
        for (T i : list) {
            this.positions.put(i, Integer.valueOf(this.nextPosition++));
        }
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final T getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public void reorderItems(int originalPosition, int newPosition) {
        // Targets at or past the end are ignored. With 5 items, moving to 5 does nothing, while
        // moving 4 to 1 removes index 4 and inserts it at 1. Position numbers stay unchanged.
        if (newPosition < getCount()) {
            this.items.add(newPosition, this.items.remove(originalPosition));
            notifyDataSetChanged();
        }
    }

    @Override
    public boolean canReorder(int position) {
        return true;
    }

    @Override
    public int getColumnCount() {
        return this.columnCount;
    }
}
