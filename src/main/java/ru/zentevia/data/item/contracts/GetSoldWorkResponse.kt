/*
 * Wraps the sold-work payload under the JSON key data and extends EntityDefaultData.
 */
package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetSoldWorkResponse(
    @SerializedName("data")
    val data: GetSoldWorkDataResponse
) : EntityDefaultData()
