/*
 * Holder for a list of collections as feed entries, read from the "items" key.
 */
package ru.zentevia.fragment.favorites.collection

import com.google.gson.annotations.SerializedName

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds

class EntityFavoriteCollections {
    @SerializedName("items")
    var collections: List<EntityFeeds>? = null
}
