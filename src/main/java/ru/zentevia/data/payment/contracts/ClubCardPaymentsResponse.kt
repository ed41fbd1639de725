/*
 * Gson model of the "data" object, mapping its "payments" array to a list.
 */
package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName

data class ClubCardPaymentsResponse(
	@SerializedName("payments") val payment: List<ClubCardPaymentResponse>
)
