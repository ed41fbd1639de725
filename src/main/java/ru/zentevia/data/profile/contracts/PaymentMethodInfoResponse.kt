package ru.zentevia.data.profile.contracts

/**
 * Both are nullable without defaults, so construction must pass them, even as null.
 */
data class PaymentMethodInfoResponse(
    val title: String?,
    val description: String?
)
