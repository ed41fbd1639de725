/*
 * Immutable holder for two lists of EntityImage, the actual images and the deleted ones. The
 * constructor keeps the list references it receives without copying them, so later changes to
 * those lists show through the getters.
 */
package ru.zentevia.fragment.shop.edit.autobus;

import java.util.ArrayList;

import ru.zentevia.server.entities.workforedit.EntityImage;

public class EntityAutobusPhotoChanged {

    private final ArrayList<EntityImage> actual;
    private final ArrayList<EntityImage> deleted;

    public EntityAutobusPhotoChanged(ArrayList<EntityImage> actual, ArrayList<EntityImage> deleted) {
        this.actual = actual;
        this.deleted = deleted;
    }

    public ArrayList<EntityImage> getActual() {
        return actual;
    }

    public ArrayList<EntityImage> getDeleted() {
        return deleted;
    }
}
