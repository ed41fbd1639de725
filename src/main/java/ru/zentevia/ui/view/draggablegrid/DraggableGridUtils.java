/*
 * Static list and view-size helpers: moving or swapping list items by index, and finding half a
 * view's width or height.
 */
package ru.zentevia.ui.view.draggablegrid;

import android.view.View;

import java.util.List;

class DraggableGridUtils {
    /**
     * Remove then insert shifts the items in between: [A,B,C,D] with 0→2 gives [B,C,A,D].
     */
    protected static <T>void reorder(List<T> mList, int originalPosition, int newPosition) {
        mList.add(newPosition, mList.remove(originalPosition));
    }

    protected static <T>void swap(List<T> mList, int originalPosition, int replacePosition) {
        T temp = mList.get(originalPosition);
        mList.set(originalPosition, mList.get(replacePosition));
        mList.set(replacePosition, temp);
    }

    /**
     * Computed in int before widening, so a width of 101 yields 50.0.
     */
    protected static float getViewX(View view) {
        return Math.abs((view.getRight() - view.getLeft()) / 2);
    }

    protected static float getViewY(View view) {
        return Math.abs((view.getBottom() - view.getTop()) / 2);
    }
}
