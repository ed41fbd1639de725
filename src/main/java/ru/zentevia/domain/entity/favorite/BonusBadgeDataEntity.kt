/*
 * Bonus badge data: text, color and background are required, while the bonus text, icon, hint and
 * start/end background colors may be null.
 */
package ru.zentevia.domain.entity.favorite

data class BonusBadgeDataEntity(
    val text: String,
    val textCanBePaidWithBonuses: String?,
    val color: String,
    val icon: String?,
    val background: String,
    val hint: String?,
    val startBackgroundColor: String?,
    val endBackgroundColor: String?,
)
