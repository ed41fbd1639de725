/*
 * Response envelope whose "data" list of favorite collections is converted, on every read, into
 * feed entities so they fit feed-shaped code. Each EntityFavoriteCollection becomes one
 * collection-type EntityFeeds holding a single EntityNewFeed with caption, id, date, thumbnails
 * and counters.
 */
package ru.zentevia.fragment.favorites.collection

import com.google.gson.annotations.SerializedName

import ru.zentevia.fragment.feed.FeedType
import ru.zentevia.server.entities.EntityDefaultData
import ru.zentevia.core.networking.entities.feed.EntityFeedAdditional
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds
import ru.zentevia.core.networking.entities.feed.fromid.EntityNewFeed

class EntityFavoriteCollectionsData : EntityDefaultData() {

    @SerializedName("data")
    var data: List<EntityFavoriteCollection>? = null

    // Always rebuilt from the raw "data" list as feed entities
    var entityFavoriteCollections: EntityFavoriteCollections? = null
        get() {
            // A new holder and new entities are built on each read, so edits to a returned object
            // are gone on the next read.
            val collections = EntityFavoriteCollections()

            // When data is null the result's collections is null too, not an empty list.
            val favoriteCollections = data?.map {
                EntityFeeds().apply {
                    feedId = it.collectionId
                    feedType = FeedType.COLLECTION.valueOf()

                    // The author location is stored as the feed description.
                    description = it.authorLocation

                    userId = it.authorId
                    userName = it.authorName
                    userAvatar = it.authorAvatar

                    // Exactly one news entry, filled in place through news[0] below.
                    news = listOf(EntityNewFeed())
                    news[0].run {
                        title = it.title
                        itemId = it.collectionId
                        itemDt = it.collectionDt

                        smallImgUrl = mutableListOf<String>().apply {
                            it.items?.forEach {
                                // Null thumbnail URLs become empty strings, so positions match the
                                // items: three items with one null URL still give three entries.
                                add(it.smallImgUrl ?: "")
                            }
                        }

                        // Comment, favorite and like counts move from the collection onto the news
                        // entry.
                        additional = EntityFeedAdditional().apply {
                            countComments = it.comments
                            countFavorites = it.favorites
                            countLikes = it.likes
                        }
                    }
                }
            }

            collections.collections = favoriteCollections
            return collections
        }
}
