/*
 * Holds the favorite-collections response and turns it into feed entries. The JSON data list is
 * read by the entityFavoriteCollections getter. It maps each collection into an EntityFeeds of the
 * collection feed type, putting the author details on the feed itself. The title, id, date,
 * thumbnails and counters go into the feed's first news entry.
 */
package ru.zentevia.presentation.fragment.favorites.collection

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.core.networking.entities.feed.EntityFeedAdditional
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds
import ru.zentevia.core.networking.entities.feed.fromid.EntityNewFeed
import ru.zentevia.presentation.fragment.feed.FeedType

class EntityFavoriteCollectionsData : EntityDefaultData() {

    @SerializedName("data")
    var data: List<EntityFavoriteCollection>? = null

    // Always rebuilt from the loaded collections as feed entries
    var entityFavoriteCollections: EntityFavoriteCollections? = null
        get() {
            val collections = EntityFavoriteCollections()
            // A null data list gives a wrapper whose collections is null rather than an empty
            // list.
            collections.collections = data?.map { collection ->
                EntityFeeds().apply {
                    feedId = collection.collectionId
                    feedType = FeedType.COLLECTION.code
                    description = collection.authorLocation
                    userId = collection.authorId
                    userName = collection.authorName
                    userAvatar = collection.authorAvatar
                    // Writes into the first element of news, so EntityFeeds must already hold at
                    // least one entry once constructed.
                    news[0].apply {
                        title = collection.title
                        itemId = collection.collectionId
                        itemDt = collection.collectionDt
                        smallImgUrl = ArrayList<String>()
                        // Adds one URL per item, in order, storing a null URL as an empty string;
                        // a collection of three items gives three entries.
                        collection.items?.forEach { item ->
                            smallImgUrl.add(item.smallImgUrl ?: "")
                        }
                        additional = EntityFeedAdditional().apply {
                            countComments = collection.comments
                            countFavorites = collection.favorites
                            countLikes = collection.likes
                        }
                        // True when at least one item has an adult image; false for a null or
                        // empty item list.
                        isContainsAdultItem = collection.items?.any { item -> item.containsAdultImage } ?: false
                    }
                }
            }
            return collections
        }
}
