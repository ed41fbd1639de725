/*
 * Wraps the collections, already converted to feed entries, under the JSON key items.
 */
package ru.zentevia.presentation.fragment.favorites.collection

import com.google.gson.annotations.SerializedName

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds

class EntityFavoriteCollections {
    @SerializedName("items")
    var collections: List<EntityFeeds>? = null
}
