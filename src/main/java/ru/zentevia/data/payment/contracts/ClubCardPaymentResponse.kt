package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Unlike the other contracts here, neither field has a default, so title and id must both be
 * supplied.
 */
data class ClubCardPaymentResponse(
	@AlternateKey("title") val title: String,
	@AlternateKey("id") val id: Int
)
