/*
 * Gson model for one collection's details: its author, comment, like and favorite counters, the
 * current user's like and favorite flags, and its work items.
 */
package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so keys missing from the JSON keep these defaults. The works list
 * stays null when items is absent.
 */
data class GetCollectionDataResponse(
    @SerializedName("is_id") val isId: Long = 0,
    @SerializedName("caption") val collectionTitle: String = "",
    @SerializedName("author_name") val authorName: String = "",
    @SerializedName("author_id") val authorId: Long = 0,
    @SerializedName("author_avatar") val avatar: String = "",
    @SerializedName("author_location") val address: String = "",
    @SerializedName("comments") val comments: Int = 0,
    @SerializedName("likes") val likes: Int = 0,
    @SerializedName("favorites") val favorites: Int = 0,
    @SerializedName("in_favorites") val inFavorites: Boolean = false,
    @SerializedName("liked") val inLikes: Boolean = false,
    @SerializedName("items") val works: List<WorkInfoResponse>? = null
)
