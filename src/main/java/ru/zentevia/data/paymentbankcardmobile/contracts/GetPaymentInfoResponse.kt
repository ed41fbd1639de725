package ru.zentevia.data.paymentbankcardmobile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as xr2

/**
 * entityPayLink is never null; the outcome lies in its nullable fields.
 */
data class GetPaymentInfoResponse(
        @xr2("data")
        val entityPayLink: GetPaymentInfoDataResponse
) : EntityDefaultData()
