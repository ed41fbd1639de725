/*
 * Immutable pair of image lists, the photos added and the photos removed. The constructor stores
 * them as passed without copying, so later changes to either list show through.
 */
package ru.zentevia.presentation.fragment.shop.edit.autobus;

import java.util.ArrayList;

import ru.zentevia.core.networking.entities.workforedit.EntityImage;

public class EntityAutobusPhotoChanged {

    public final ArrayList addedPhotos;
    public final ArrayList removedPhotos;

    public EntityAutobusPhotoChanged(ArrayList<EntityImage> addedPhotos,
                                     ArrayList<EntityImage> removedPhotos){

        this.addedPhotos = addedPhotos;
        this.removedPhotos = removedPhotos;
    }
}
