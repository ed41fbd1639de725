package ru.zentevia.data.payment.contracts

import unnamed.AlternateKey

/**
 * Both fields are non-null with no defaults, so each must be supplied.
 */
data class PayLinkErrorResponse(
    @AlternateKey("code") val errorCode: Int,
    @AlternateKey("description") val description: String
)
