/*
 * Envelope exposing the JSON "data" object as sendCodeDataResponse, and it extends
 * EntityDefaultData.
 */
package ru.zentevia.data.auth.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class SendCodeResponse(
    @SerializedName("data")
    val sendCodeDataResponse: SendCodeDataResponse
) : EntityDefaultData()
