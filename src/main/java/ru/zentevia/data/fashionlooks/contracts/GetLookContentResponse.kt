/*
 * Wraps a list of WorkInfoResponse items under the JSON key data, extending EntityDefaultData.
 */
package ru.zentevia.data.fashionlooks.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetLookContentResponse(
    @field:SerializedName("data") val data: List<WorkInfoResponse>
): EntityDefaultData()
