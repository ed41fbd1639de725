/*
 * Gson model for one favorite-collection entry: id, title, author details, counters, publication
 * time text and items.
 */
package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName

/**
 * All properties have defaults, so absent keys leave 0, empty strings or a null items list. pub_dt
 * stays raw text and is not parsed here.
 */
data class GetFavoriteCollectionDataResponse(
    @SerializedName("collection_id") val collectionId: Long  = 0,
    @SerializedName("caption") val title: String = "",
    @SerializedName("author_name") val authorName: String = "",
    @SerializedName("author_id") val authorId: Long = 0,
    @SerializedName("author_avatar") val authorAvatar: String = "",
    @SerializedName("author_location") val authorLocation: String = "",
    @SerializedName("comments") val comments: Int = 0,
    @SerializedName("likes") val likes: Int = 0,
    @SerializedName("favorites") val favorites: Int = 0,
    @SerializedName("pub_dt") val collectionDt: String = "",
    @SerializedName("items") val items: List<FavoriteCollectionItemResponse>? = null
)
