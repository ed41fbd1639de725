/*
 * Gson model wrapping a request outcome under the JSON key "data", extending EntityDefaultData.
 */
package ru.zentevia.data.requestreview.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class RequestStatusResponse(
    @SerializedName("data")
    val data: StatusDataResponse
) : EntityDefaultData()
