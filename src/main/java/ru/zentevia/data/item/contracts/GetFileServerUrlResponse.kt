/*
 * Gson model for a file-server URL reply, nesting GetFileServerUrlDataResponse under "data".
 */
package ru.zentevia.data.item.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetFileServerUrlResponse(
    @SerializedName("data")
    val data: GetFileServerUrlDataResponse
) : EntityDefaultData()
