/*
 * Touch listener on the photo grid. On touch-down while dragging is enabled, it stops parent views
 * from intercepting the rest of the gesture. It returns false so the grid still handles the touch
 * itself.
 */
package ru.zentevia.presentation.fragment.shop.edit.photogrid;

import android.view.MotionEvent;
import android.view.View;

import ru.zentevia.presentation.view.draggableGrid.DraggableGridView;

class PhotoGrid$2 implements View.OnTouchListener {
    public final PhotoGrid grid;

    public PhotoGrid$2(PhotoGrid grid) {
        this.grid = grid;
    }

    @Override // android.view.View.OnTouchListener
    public boolean onTouch(View view, MotionEvent event) {
        // Masking with 255 keeps the action bits, and 0 is ACTION_DOWN, so this runs at the start
        // of each gesture.
        if ((event.getAction() & 255) == 0) {
            DraggableGridView gridView = this.grid.gridView;
            if (gridView.dragEnabled) {
                gridView.requestDisallowInterceptTouchEvent(true);
                gridView.parentInterceptDisabled = true;
            }
        }
        return false;
    }
}
