package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * All three fields are nullable despite non-null defaults, so check null.
 */
data class GetPageDataResponse(
	@AlternateKey("totalRating") val totalRating: Float? = 0f,
	@AlternateKey("countReviews") val countReviews: Int? = 0,
	@AlternateKey("feedBacks") val feedBacks: List<FeedbackMiniResponse>? = emptyList()
)
