package ru.zentevia.data.requestreview.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The status sits under the "data" key; this wrapper field has no default.
 */
data class RequestStatusResponse(
    @AlternateKey("data")
    val data: StatusDataResponse
) : EntityDefaultData()
