/*
 * Envelope for a code-sending reply that exposes its "data" object under the property name
 * sendCodeDataResponse instead of data.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class SendCodeResponse(
    @SerializedName("data")
    val sendCodeDataResponse: SendCodeDataResponse,
) : EntityDefaultData()
