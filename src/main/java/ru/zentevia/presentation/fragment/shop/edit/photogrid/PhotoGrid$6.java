package ru.zentevia.presentation.fragment.shop.edit.photogrid;

import android.view.View;

import java.util.ArrayList;

import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.presentation.fragment.shop.edit.autobus.EntityAutobusPhotoChanged;

import unnamed.PhotoGridCallback;

class PhotoGrid$6 implements View.OnClickListener {
    public final PhotoGrid grid;

    public PhotoGrid$6(PhotoGrid grid) {
        this.grid = grid;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        PhotoGrid grid = this.grid;
        PhotoGridCallback listener = grid.listener;
        ArrayList items = grid.adapter.items;
        ArrayList addedImages = grid.getAddedImages();
        // Same cast as in the other handlers, so the listener must be the fragment's callback.
        // The fragment is the one whose view holds the clicked done button.
        PhotoGridFragment fragment = androidx.fragment.app.FragmentManager.findFragment(view);
        fragment.setHasPhotos(false);
        // Posts the current order and the images dropped from the initial list.
        // PhotoChangeConfirmListener posts the same event.
        EntityAutobusPhotoChanged entityAutobusPhotoChanged = new EntityAutobusPhotoChanged(items, addedImages);
        RxBus.postEvent(entityAutobusPhotoChanged, "photo_changed_autobus_key");
    }
}
