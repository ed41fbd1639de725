/*
 * Gson reads the JSON data object into SendCodeNewDataResponse, and EntityDefaultData supplies the
 * reply's other fields.
 */
package ru.zentevia.data.registration.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class SendCodeNewResponse(
    @SerializedName("data")
    val sendCodeDataResponse: SendCodeNewDataResponse
) : EntityDefaultData()
