/*
 * Removes one photo from the grid's adapter when its delete button is clicked, then refreshes the
 * grid. The done button stays enabled only while photos remain, and the add button and counter are
 * updated. The callback then hears updateHasPhotos.
 */
package ru.zentevia.presentation.fragment.shop.edit.photogrid;

import android.view.View;

public final class DeletePhotoClickListener implements View.OnClickListener {
    public final PhotoGridAdapter adapter;
    public final int position;

    public DeletePhotoClickListener(PhotoGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        int typeDefault = PhotoGridAdapter.TYPE_DEFAULT;
        PhotoGridAdapter adapter = this.adapter;
        adapter.removeItem(adapter.items.get(this.position));
        // Works only because PhotoGrid builds its adapter with a PhotoGrid$1 as the callback.
        PhotoGrid grid = ((PhotoGrid$1) adapter.callback).grid;
        grid.doneButton.setEnabled(!grid.adapter.isEmpty());
        grid.updateAddButton();

        grid.listener.updateHasPhotos();
    }
}
