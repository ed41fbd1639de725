/*
 * Holds the picture object of a Facebook profile as Gson fills it from the JSON, exposing its
 * nested data object through getPictureData.
 */
package ru.zentevia.social.facebook;

import java.io.Serializable;

public class EntityFaceBookAuthAvatar implements Serializable {
    private EntityFaceBookPictureData data;

    public EntityFaceBookPictureData getPictureData() {
        return data;
    }

    public void setData(EntityFaceBookPictureData data) {
        this.data = data;
    }
}
