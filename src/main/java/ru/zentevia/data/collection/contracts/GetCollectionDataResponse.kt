package ru.zentevia.data.collection.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * Every field but works defaults to 0, an empty string or false; works defaults to null rather
 * than an empty list, so callers must check it.
 */
data class GetCollectionDataResponse(
    @xr2("is_id") val isId: Long = 0,
    @xr2("caption") val collectionTitle: String = "",
    @xr2("author_name") val authorName: String = "",
    @xr2("author_id") val authorId: Long = 0,
    @xr2("author_avatar") val avatar: String = "",
    @xr2("author_location") val address: String = "",
    @xr2("comments") val comments: Int = 0,
    @xr2("likes") val likes: Int = 0,
    @xr2("favorites") val favorites: Int = 0,
    @xr2("in_favorites") val inFavorites: Boolean = false,
    @xr2("liked") val inLikes: Boolean = false,
    @xr2("items") val works: List<WorkInfoResponse>? = null
)
