/*
 * Describes one delivery method by id and title, with optional checked state, caption and detailed
 * text.
 */
package ru.zentevia.domain.entity.cart

data class DeliveryMethodDataEntity(
    val title: String,
    val id: Int,
    val checked: Boolean?,
    val caption: String?,
    val detailed: String?
)
