/*
 * Gson model of one favorite collection as the server sends it: author, counters, caption, date
 * and contained items, later mapped to a feed entry by EntityFavoriteCollectionsData.
 */
package ru.zentevia.fragment.favorites.collection

import com.google.gson.annotations.SerializedName

class EntityFavoriteCollection {


    @SerializedName("author_id")
    var authorId: Long = 0

    @SerializedName("collection_id")
    var collectionId: Long = 0

    @SerializedName("comments")
    var comments: Int = 0

    @SerializedName("favorites")
    var favorites: Int = 0

    /**
     * Null when the JSON has no items; the mapping then produces an empty thumbnail list.
     */
    @SerializedName("items")
    var items: MutableList<FavoriteCollectionItem>? = null

    @SerializedName("likes")
    var likes: Int = 0

    @SerializedName("caption")
    var title: String = ""

    @SerializedName("author_name")
    var authorName: String = ""

    @SerializedName("author_avatar")
    var authorAvatar: String = ""

    /**
     * Becomes the feed description when mapped, not part of the author fields.
     */
    @SerializedName("author_location")
    var authorLocation: String = ""

    @SerializedName("pub_dt")
    var collectionDt: String = ""


}
