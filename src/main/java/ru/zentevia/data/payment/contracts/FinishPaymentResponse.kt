package ru.zentevia.data.payment.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The finish-payment result sits under the "data" key, which is non-null.
 */
data class FinishPaymentResponse(
    @AlternateKey("data")
    val data: FinishPaymentDataResponse
) : EntityDefaultData()
