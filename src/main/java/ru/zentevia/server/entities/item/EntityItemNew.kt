/*
 * Item entity whose response nests another item under "item" and lists images as an array, while
 * the EntityItem base works with images as a map keyed by Int. getImages turns the list into that
 * map, keyed by list position, and caches it; assigning images drops the cache so the next call
 * rebuilds it.
 */
package ru.zentevia.server.entities.item

import ru.zentevia.core.networking.entities.item.EntityItem

import com.google.gson.annotations.SerializedName

import ru.zentevia.core.networking.entities.item.EntityItemImage

class EntityItemNew : EntityItem() {

    @SerializedName("item")
    private var entityItem: EntityItemOld? = null

    @SerializedName("images")
    var images = ArrayList<EntityItemImage>()
        set(value) { field = value; imagesMap = null }

    private var imagesMap: LinkedHashMap<Int, EntityItemImage>? = null


    fun getOldEntityItem(): EntityItem? {
        return if (entityItem == null) null else entityItem
    }


    override fun getImages(): Map<Int, EntityItemImage>? {
        if (imagesMap == null) {
            val map = LinkedHashMap<Int, EntityItemImage>()
            for ((index, entityItemImage) in images.withIndex()) {
                map[index] = entityItemImage
            }
            imagesMap = map
        }
        return imagesMap
    }

    /**
     * Merges into the cached map, overwriting equal keys, without touching the images list; if no
     * map was built yet, the new map holds only the given entries and getImages will not rebuild
     * from the list until images is assigned again.
     */
    override fun setImages(images: Map<Int, EntityItemImage>) {
        if (imagesMap == null) {
            imagesMap = LinkedHashMap()
        }

        imagesMap?.putAll(images)
    }
}
