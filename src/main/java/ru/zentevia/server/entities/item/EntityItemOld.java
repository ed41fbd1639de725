/*
 * EntityItem subtype whose images arrive as a JSON object keyed by integer, which Gson reads into
 * a map. The overrides return and replace that map directly.
 */
package ru.zentevia.server.entities.item;

import ru.zentevia.core.networking.entities.item.EntityItem;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

import ru.zentevia.core.networking.entities.item.EntityItemImage;

public class EntityItemOld extends EntityItem {
    @SerializedName("images")
    private Map<Integer, EntityItemImage> images = new HashMap<Integer, EntityItemImage>();

    @Override
    public Map<Integer, EntityItemImage> getImages() {
        return this.images;
    }

    @Override
    public void setImages(Map<Integer, EntityItemImage> images) {
        this.images = images;
    }
}
