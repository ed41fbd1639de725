/*
 * Holds badge text, colour and background strings, plus an optional icon and optional start and
 * end background colours.
 */
package ru.zentevia.domain.entity.collection

data class BadgeDataEntity (
    val text: String,
    val color: String,
    val background: String,
    val icon: String?,
    val startBackgroundColor: String?,
    val endBackgroundColor: String?
)
