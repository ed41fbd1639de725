/*
 * Badge data: text, color and background are required, while icon and start/end background colors
 * may be null.
 */
package ru.zentevia.domain.entity.favorite

data class BadgeDataEntity(
    val text: String,
    val color: String,
    val background: String,
    val icon: String?,
    val startBackgroundColor: String?,
    val endBackgroundColor: String?,
)
