package ru.zentevia.data.payment.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The singular name holds the whole payments list, which may be empty.
 */
data class ClubCardPaymentsResponse(
	@AlternateKey("payments") val payment: List<ClubCardPaymentResponse>
)
