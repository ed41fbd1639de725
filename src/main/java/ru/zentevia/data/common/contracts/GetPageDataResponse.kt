/*
 * Holds a page's review summary: overall rating, review count and short feedback entries, all read
 * from camel-case keys.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName

data class GetPageDataResponse(
	@SerializedName("totalRating") val totalRating: Float? = 0f,
	@SerializedName("countReviews") val countReviews: Int? = 0,
	@SerializedName("feedBacks") val feedBacks: List<FeedbackMiniResponse>? = emptyList()
)
