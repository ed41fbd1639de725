/*
 * Holds a notification's required title plus an optional description, image and background color.
 */
package ru.zentevia.domain.entity.cart

data class BonusesTopNotificationDataEntity(
    val title: String,
    val description: String?,
    val image: String?,
    val backgroundColor: String?
)
