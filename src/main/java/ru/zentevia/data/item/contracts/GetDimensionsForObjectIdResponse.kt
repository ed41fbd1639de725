/*
 * Wraps the dimensions payload found under the data key, on the EntityDefaultData base.
 */
package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetDimensionsForObjectIdResponse(
    @SerializedName("data")
    val data: GetDimensionsForObjectIdDataResponse
): EntityDefaultData()
