/*
 * Wraps the finish-payment payload found under the JSON key "data" and extends EntityDefaultData
 * like the other response wrappers.
 */
package ru.zentevia.data.payment.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class FinishPaymentResponse(
    @SerializedName("data")
    val data: FinishPaymentDataResponse
) : EntityDefaultData()
