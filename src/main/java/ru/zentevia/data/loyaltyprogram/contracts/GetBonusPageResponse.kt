/*
 * Top-level bonus page response: the payload is read from the JSON data key, and the class extends
 * EntityDefaultData.
 */
package ru.zentevia.data.loyaltyprogram.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetBonusPageResponse(
    @SerializedName("data")
    val data: GetBonusPageDataResponse
) : EntityDefaultData()
