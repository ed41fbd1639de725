package ru.zentevia.data.payment.contracts

import unnamed.AlternateKey

/**
 * result is nullable but defaults to false, so callers must handle null separately.
 */
data class ReturnPaymentDataResponse(
	@AlternateKey("result") val result: Boolean? = false
)
