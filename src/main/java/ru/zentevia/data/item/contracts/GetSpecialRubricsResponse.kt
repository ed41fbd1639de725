/*
 * Wraps the special rubric lists under the JSON key data and extends EntityDefaultData.
 */
package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetSpecialRubricsResponse(
    @SerializedName("data")
    val data: GetSpecialRubricsDataResponse
): EntityDefaultData()
