/*
 * Holds a review result: the total_found count next to the ReviewItemResponse entries listed under
 * feedbacks.
 */
package ru.zentevia.data.item.contracts

import com.google.gson.annotations.SerializedName

data class ReviewDataResponse(
    @SerializedName(value = "total_found")
    val totalFound: Int,
    @SerializedName(value = "feedbacks")
    val feedbacks: List<ReviewItemResponse>,
)
