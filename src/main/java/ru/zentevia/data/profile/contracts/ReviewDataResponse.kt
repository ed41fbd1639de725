/*
 * Holds one reply's reviews in feedbacks plus the total_found count sent with them, which is not
 * taken from the list size.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

data class ReviewDataResponse(
    @SerializedName("total_found")
    val totalFound: Int,
    @SerializedName("feedbacks")
    val feedbacks: List<ReviewItemResponse>
)
