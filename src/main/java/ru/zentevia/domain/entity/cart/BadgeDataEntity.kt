/*
 * Holds a badge's text, colors, background, optional icon and optional start and end background
 * colors.
 */
package ru.zentevia.domain.entity.cart

data class BadgeDataEntity(
    val text: String,
    val color: String,
    val background: String,
    val icon: String?,
    val startBackgroundColor: String?,
    val endBackgroundColor: String?,
)
