/*
 * Holds badge values like BadgeDataEntity, with an optional bonus-payment text and hint added.
 * Text, color and background are required.
 */
package ru.zentevia.domain.entity.collection

data class BonusBadgeDataEntity (
    val text: String,
    val textCanBePaidWithBonuses: String?,
    val color: String,
    val icon: String?,
    val background: String,
    val hint: String?,
    val startBackgroundColor: String?,
    val endBackgroundColor: String?
)
