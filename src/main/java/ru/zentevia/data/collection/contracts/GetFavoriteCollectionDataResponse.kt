package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * pub_dt is kept as raw text, not parsed; items defaults to null rather than an empty list, so
 * callers must check it.
 */
data class GetFavoriteCollectionDataResponse(
    @xr2("collection_id") val collectionId: Long  = 0,
    @xr2("caption") val title: String = "",
    @xr2("author_name") val authorName: String = "",
    @xr2("author_id") val authorId: Long = 0,
    @xr2("author_avatar") val authorAvatar: String = "",
    @xr2("author_location") val authorLocation: String = "",
    @xr2("comments") val comments: Int = 0,
    @xr2("likes") val likes: Int = 0,
    @xr2("favorites") val favorites: Int = 0,
    @xr2("pub_dt") val collectionDt: String = "",
    @xr2("items") val items: List<FavoriteCollectionItemResponse>? = null
)
