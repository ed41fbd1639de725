/*
 * Item whose images arrive as a list and are exposed as a map keyed by list position, built on
 * first read and cached. It can also carry an older-shaped item under "item", which
 * EntityItemsData returns in its place when present.
 */
package ru.zentevia.core.networking.entities.item;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import com.google.gson.annotations.SerializedName;

public final class EntityItemNew extends EntityItem {

    @SerializedName("item")
    private EntityItemOld entityItem;

    @SerializedName("images")
    private ArrayList<EntityItemImage> images = new ArrayList<>();
    private LinkedHashMap<Integer, EntityItemImage> imagesMap;

    // Lazily builds a position-indexed map from the image list and caches it
    @Override
    public Map<Integer, EntityItemImage> getImages() {
        LinkedHashMap<Integer, EntityItemImage> imagesMap = this.imagesMap;
        // Built only when nothing is cached; later edits to the list are not seen until the list
        // overload of setImages clears the cache.
        if (imagesMap == null) {
            imagesMap = new LinkedHashMap<>();
            int index = 0;
            Iterator<EntityItemImage> iterator = this.images.iterator();

            while (iterator.hasNext()) {
                Object item = iterator.next();
                int itemIndex = index++;

                // The counter wraps negative only past Integer.MAX_VALUE images, and the Kotlin
                // helper then throws.
                if (itemIndex < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }

                EntityItemImage image = (EntityItemImage) item;
                imagesMap.put(itemIndex, image);
            }

            this.imagesMap = imagesMap;
        }

        return imagesMap;
    }

    public final EntityItem getOldEntityItem() {
        return entityItem;
    }

    @Override
    public void setImages(Map<Integer, EntityItemImage> images) {
        // Merges rather than replaces. With no cache yet, the map holds only these entries and is
        // never rebuilt from the list.
        LinkedHashMap<Integer, EntityItemImage> imagesMap = this.imagesMap;
        if (imagesMap == null) {
            imagesMap = new LinkedHashMap<>();
            this.imagesMap = imagesMap;
        }
        imagesMap.putAll(images);
    }

    /**
     * This list overload clears the cached map, so the next read rebuilds it from the new list.
     */
    public final void setImages(ArrayList<EntityItemImage> imageArrayList) {
        images = imageArrayList;
        imagesMap = null;
    }

    public final ArrayList<EntityItemImage> getImageList() {
        return images;
    }
}
