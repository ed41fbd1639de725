/*
 * Dialog button handler that first clears the fragment's has-photos flag. It then posts an
 * EntityAutobusPhotoChanged on the RxBus under "photo_changed_autobus_key", carrying the grid's
 * current photos and the list from getAddedImages.
 */
package ru.zentevia.presentation.fragment.shop.edit.photogrid;

import android.content.DialogInterface;

import java.util.ArrayList;

import ru.zentevia.common.rxBus.RxBus;
import ru.zentevia.core.networking.entities.workforedit.EntityImage;
import ru.zentevia.presentation.fragment.shop.edit.autobus.EntityAutobusPhotoChanged;

public final class PhotoChangeConfirmListener implements DialogInterface.OnClickListener {
    public final PhotoGridFragment fragment;

    public PhotoChangeConfirmListener(PhotoGridFragment photoGridFragment) {
        this.fragment = photoGridFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        ArrayList<EntityImage> arrayList;
        this.fragment.setHasPhotos(false);
        PhotoGrid photoGrid = this.fragment.photoGrid;
        // If the fragment has no grid, or the adapter has no list, an empty list is sent instead,
        // so the first list in the event is never null.
        if (photoGrid == null || (arrayList = photoGrid.adapter.items) == null) {
            arrayList = new ArrayList();
        }
        PhotoGrid photoGrid2 = this.fragment.photoGrid;
        // Same fallback for the second list: with no grid, an empty list is sent rather than null.
        ArrayList addedImages = photoGrid2 == null ? new ArrayList() : photoGrid2.getAddedImages();
        EntityAutobusPhotoChanged entityAutobusPhotoChanged = new EntityAutobusPhotoChanged(arrayList, addedImages);
        RxBus.postEvent(entityAutobusPhotoChanged, "photo_changed_autobus_key");
    }
}
