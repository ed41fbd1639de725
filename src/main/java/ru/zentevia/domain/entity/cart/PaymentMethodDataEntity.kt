/*
 * Immutable payment option record; only icon, caption and detailed may be null.
 */
package ru.zentevia.domain.entity.cart

data class PaymentMethodDataEntity(
    val title: String,
    val id: Int,
    val checked: Boolean,
    val icon: String?,
    val caption: String?,
    val detailed: String?
)
