/*
 * One history entry's text with optional mask highlights and an optional list of bonus badges.
 */
package ru.zentevia.domain.entity.loyaltyProgram

import ru.zentevia.domain.entity.item.BonusBadgeDataEntity

data class OperationHistoryContentItemDataEntity(
    val text: String,
    val maskIds: List<MaskIdEntity>?,
    val badgeList: List<BonusBadgeDataEntity>?
)
