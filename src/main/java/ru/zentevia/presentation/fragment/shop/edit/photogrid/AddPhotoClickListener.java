/*
 * Click handler for the add-photo button that only forwards the click to the grid's callback via
 * addPhotoClick.
 */
package ru.zentevia.presentation.fragment.shop.edit.photogrid;

import android.view.View;

public final class AddPhotoClickListener implements View.OnClickListener {
    public final PhotoGrid grid;

    public AddPhotoClickListener(PhotoGrid grid) {
        this.grid = grid;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        this.grid.listener.addPhotoClick();
    }
}
