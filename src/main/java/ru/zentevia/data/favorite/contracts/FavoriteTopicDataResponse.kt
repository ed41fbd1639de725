package ru.zentevia.data.favorite.contracts

import com.google.gson.annotations.SerializedName

/**
 * topics come from the "articles" key; found has no SerializedName key.
 */
data class FavoriteTopicDataResponse(
    @SerializedName("total_found")
    val totalFound: Int = 0,
    val found: Int = 0,
    @SerializedName("articles")
    val topics: List<FavoriteTopicItemResponse> = listOf()
)
