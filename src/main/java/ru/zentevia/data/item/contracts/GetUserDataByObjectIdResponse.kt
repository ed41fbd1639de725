/*
 * Wraps a GetUserDataResponse under the JSON key data and extends EntityDefaultData.
 */
package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetUserDataByObjectIdResponse(
    @SerializedName("data")
    val data: GetUserDataResponse
) : EntityDefaultData()
