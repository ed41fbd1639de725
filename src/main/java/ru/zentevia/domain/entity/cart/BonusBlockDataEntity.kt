/*
 * Carries the texts, button labels and bonus counts for a bonus block, with each count given both
 * as a nullable Int and as a preformatted string.
 */
package ru.zentevia.domain.entity.cart

/**
 * Only textBeforeBonus is required, so callers must handle null in every other field.
 */
data class BonusBlockDataEntity(
    val textAfterAccept: String?,
    val textBeforeBonus: String,
    val colorTextBeforeBonus: String?,
    val hint: String?,
    val description: String?,
    val acceptButtonText: String?,
    val cancelButtonText: String?,
    val availableBonuses: Int?,
    val availableBonusesFormatted: String?,
    val selectedBonuses: Int?,
    val selectedBonusesFormatted: String?,
    val totalBonuses: Int?
)
