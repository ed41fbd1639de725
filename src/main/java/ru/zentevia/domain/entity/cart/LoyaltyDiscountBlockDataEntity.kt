package ru.zentevia.domain.entity.cart

/**
 * Loyalty discount block of a cart item or seller; text is "" when the server sends none.
 */
data class LoyaltyDiscountBlockDataEntity(
    val text: String,
)
