/*
 * Gson response model that reads the payment info object from the JSON "data" key.
 */
package ru.zentevia.data.common.contracts

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

data class GetPaymentInfoResponse(
    @SerializedName("data")
    val entityPayLink: GetPaymentInfoDataResponse,
) : EntityDefaultData()
