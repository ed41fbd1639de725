/*
 * Gson maps one favorite collection from JSON: its caption, id, publication time, comment,
 * favorite and like counters, item list and author details, using the keys given in
 * SerializedName.
 */
package ru.zentevia.presentation.fragment.favorites.collection

import com.google.gson.annotations.SerializedName

class EntityFavoriteCollection {
    @SerializedName("caption")
    var title: String = ""

    @SerializedName("collection_id")
    var collectionId: Long = 0

    @SerializedName("pub_dt")
    var collectionDt: String = ""

    @SerializedName("comments")
    var comments: Int = 0

    @SerializedName("favorites")
    var favorites: Int = 0

    @SerializedName("likes")
    var likes: Int = 0

    /**
     * Null when the key is absent; EntityFavoriteCollectionsData treats null as no thumbnails and
     * no adult content.
     */
    @SerializedName("items")
    var items: List<FavoriteCollectionItem>? = null

    @SerializedName("author_id")
    var authorId: Long = 0

    @SerializedName("author_name")
    var authorName: String = ""

    @SerializedName("author_avatar")
    var authorAvatar: String = ""

    @SerializedName("author_location")
    var authorLocation: String = ""
}
