/*
 * Holds one content entry of an operation-history block: a text plus optional mask ids and badges,
 * left null when their JSON keys are absent.
 */
package ru.zentevia.presentation.fragment.bonuses.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.zentevia.common.model.workPage.badge.BonusBadgeData
import ru.zentevia.core.utils.MaskIdsUtils

data class OperationHistoryContentItemData(
    @SerializedName("text")
    val text: String,
    @SerializedName("mask_ids")
    val maskIds : List<MaskIdsUtils.MaskId>?,
    @SerializedName("badge_list")
    val badgeList: List<BonusBadgeData>?
): Serializable
