package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields are non-null with no default, so neither has a fallback.
 */
data class ReviewDataResponse(
    @AlternateKey(value = "total_found")
    val totalFound: Int,
    @AlternateKey(value = "feedbacks")
    val feedbacks: List<ReviewItemResponse>,
)
