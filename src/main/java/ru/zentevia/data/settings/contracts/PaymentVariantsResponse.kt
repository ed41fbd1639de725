/*
 * Envelope that nests the payment variants payload under the JSON "data" key and extends
 * EntityDefaultData.
 */
package ru.zentevia.data.settings.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class PaymentVariantsResponse(
    @SerializedName("data")
    val data: PaymentVariantsDataResponse
) : EntityDefaultData()
