/*
 * Gson model of one club-card payment entry: a title and numeric id.
 */
package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName

data class ClubCardPaymentResponse(
	@SerializedName("title") val title: String,
	@SerializedName("id") val id: Int
)
