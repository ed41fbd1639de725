package ru.zentevia.data.payment.contracts

import unnamed.AlternateKey

/**
 * The singular name holds the whole payments list, which may be empty.
 */
data class ClubCardPaymentsResponse(
	@AlternateKey("payments") val payment: List<ClubCardPaymentResponse>
)
