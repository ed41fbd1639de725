/*
 * Item listener handed to the grid's adapter. It only keeps the grid, which the delete handler
 * reads back through a cast.
 */
package ru.zentevia.presentation.fragment.shop.edit.photogrid;

import unnamed.PhotoGridItemListener;

class PhotoGrid$1 implements PhotoGridItemListener {
    public final PhotoGrid grid;

    public PhotoGrid$1(PhotoGrid grid) {
        this.grid = grid;
    }
}
