/*
 * Gson model that wraps a BonusTabDataResponse under the "data" key and extends EntityDefaultData.
 */
package ru.zentevia.data.loyaltyprogram.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class MoreHistoryDataResponse (
    @SerializedName("data")
    val data: BonusTabDataResponse
): EntityDefaultData()
