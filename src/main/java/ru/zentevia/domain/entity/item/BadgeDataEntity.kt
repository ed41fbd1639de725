/*
 * Holds badge text and colors; the icon and both gradient ends may be null.
 */
package ru.zentevia.domain.entity.item

data class BadgeDataEntity(
    val text: String,
    val color: String,
    val background: String,
    val icon: String?,
    val startBackgroundColor: String?,
    val endBackgroundColor: String?
)
