/*
 * Holds a payment method's title and description, both of which may be null.
 */
package ru.zentevia.domain.entity.profile

data class PaymentMethodInfoEntity(
    val title: String?,
    val description: String?
)
