/*
 * Gson envelope whose "data" object holds the payment return result, alongside EntityDefaultData's
 * fields.
 */
package ru.zentevia.data.payment.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class ReturnPaymentResponse(
    @SerializedName("data") val data: ReturnPaymentDataResponse
) : EntityDefaultData()
