/*
 * Immutable holder for auto-payment card details; only alertTitle is non-null, so every other
 * field can arrive as null.
 */
package ru.zentevia.domain.entity.payment

data class AutoClubCardEntity(
    val price: String?,
    val currency: String?,
    val cardData: String?,
    val cardName: String?,
    val nextPaymentDate: String?,
    val alertText: String?,
    val alertTitle: String,
    val alertButtonText: String?,
)
