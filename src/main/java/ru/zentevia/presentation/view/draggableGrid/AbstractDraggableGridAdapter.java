package ru.zentevia.presentation.view.draggableGrid;

import android.widget.BaseAdapter;

import java.util.HashMap;

/**
 * Gives every item a stable id that moves with it when items are reordered, so the grid can follow
 * the dragged item. BaseDraggableGridAdapter fills positions as items are added.
 */
public abstract class AbstractDraggableGridAdapter<T> extends BaseAdapter implements DraggableGridInterface {

    public static final int INVALID_ID = -1;

    protected final HashMap<T, Integer> positions = new HashMap<>();
    protected int nextPosition = 0;

    @Override
    public abstract T getItem(int position);

    @Override
    public final long getItemId(int position) {
        if (position < 0 || position >= getCount()) {
            return INVALID_ID;
        }
        Integer id = positions.get(getItem(position));
        return id == null ? INVALID_ID : id;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }
}
