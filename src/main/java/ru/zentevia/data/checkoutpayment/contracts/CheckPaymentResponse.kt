/*
 * Wraps the payment-check body under the JSON key data and inherits EntityDefaultData.
 */
package ru.zentevia.data.checkoutpayment.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class CheckPaymentResponse(
    @SerializedName("data")
    val data: CheckPaymentDataResponse
): EntityDefaultData()
