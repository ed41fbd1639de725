/*
 * Drag handler that calls the grid callback's updateHasPhotos on every drag event.
 */
package ru.zentevia.presentation.fragment.shop.edit.photogrid;

import unnamed.DragHandler;

class PhotoGrid$5 implements DragHandler {
    public final PhotoGrid grid;

    public PhotoGrid$5(PhotoGrid grid) {
        this.grid = grid;
    }

    @Override
    public void onDrag() {
        this.grid.listener.updateHasPhotos();
    }
}
