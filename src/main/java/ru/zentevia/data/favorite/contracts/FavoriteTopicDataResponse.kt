package ru.zentevia.data.favorite.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * topics come from the "articles" key; found has no xr2 key.
 */
data class FavoriteTopicDataResponse(
    @xr2("total_found")
    val totalFound: Int = 0,
    val found: Int = 0,
    @xr2("articles")
    val topics: List<FavoriteTopicItemResponse> = listOf()
)
