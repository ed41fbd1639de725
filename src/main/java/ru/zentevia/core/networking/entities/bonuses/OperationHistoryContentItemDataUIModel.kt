/*
 * Read-only content entry holding text, optional MaskIds and an optional list of BonusBadgeData
 * badges.
 */
package ru.zentevia.core.networking.entities.bonuses

import ru.zentevia.common.model.workPage.badge.BonusBadgeData
import ru.zentevia.core.utils.MaskIdsUtils

data class OperationHistoryContentItemDataUIModel(
    val text: String,
    val maskIds: List<MaskIdsUtils.MaskId>?,
    val badgeList: List<BonusBadgeData>?,
)
