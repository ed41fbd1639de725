/*
 * Groups badge display strings: text, color and background are required, while icon and both
 * gradient colors may be null.
 */
package ru.zentevia.domain.entity.profile

data class BadgeDataEntity(
    val text : String,
    val color : String,
    val background : String,
    val icon: String?,
    val startBackgroundColor : String?,
    val endBackgroundColor : String?
)
