/*
 * Wraps a BonusTabData under the JSON key "data" as a response entity extending EntityDefaultData.
 */
package ru.zentevia.presentation.fragment.bonuses.data

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class MoreHistoryDataResponse(
    @SerializedName("data")
    val data: BonusTabData
): EntityDefaultData()
