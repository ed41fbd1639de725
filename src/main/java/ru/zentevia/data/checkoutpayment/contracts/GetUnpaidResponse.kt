/*
 * Response wrapper whose single "data" field holds the unpaid-payment payload, inheriting the
 * shared entity defaults.
 */
package ru.zentevia.data.checkoutpayment.contracts

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

@Keep
data class GetUnpaidResponse(
    @SerializedName("data")
    val data: GetUnpaidDataResponse
): EntityDefaultData()
