/*
 * Item whose images arrive already keyed by integer; getImages returns that same map and setImages
 * replaces it outright.
 */
package ru.zentevia.core.networking.entities.item;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class EntityItemOld extends EntityItem {

    @SerializedName("images")
    private Map<Integer, EntityItemImage> images = new HashMap<>();

    @Override
    public Map<Integer, EntityItemImage> getImages() {
        return images;
    }

    @Override
    public void setImages(Map<Integer, EntityItemImage> images) {
        this.images = images;
    }
}
