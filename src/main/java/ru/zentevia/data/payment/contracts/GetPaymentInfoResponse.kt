/*
 * Gson envelope mapping the JSON "data" object to GetPaymentInfoDataResponse, alongside
 * EntityDefaultData's fields.
 */
package ru.zentevia.data.payment.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetPaymentInfoResponse(
    @SerializedName("data") val entityPayLink: GetPaymentInfoDataResponse
) : EntityDefaultData()
