/*
 * One text line with optional color, a mark flag and masked spans.
 */
package ru.zentevia.domain.entity.loyaltyProgram

data class ItemWithDotsBonusesDataEntity(
    val text: String,
    val textColor: String?,
    val isMarked: Boolean?,
    val maskIds: List<MaskIdEntity>?
)
