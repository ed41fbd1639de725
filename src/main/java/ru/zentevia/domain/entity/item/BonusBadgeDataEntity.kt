/*
 * Holds badge data plus an optional bonus text and hint; text, color and background are never
 * null.
 */
package ru.zentevia.domain.entity.item

data class BonusBadgeDataEntity(
    val text: String,
    val textCanBePaidWithBonuses: String?,
    val color: String,
    val icon: String?,
    val background: String,
    val hint: String?,
    val startBackgroundColor: String?,
    val endBackgroundColor: String?
)
