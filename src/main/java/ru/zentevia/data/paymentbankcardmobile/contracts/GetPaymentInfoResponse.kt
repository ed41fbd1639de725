package ru.zentevia.data.paymentbankcardmobile.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import unnamed.xr2

/**
 * entityPayLink is never null; the outcome lies in its nullable fields.
 */
data class GetPaymentInfoResponse(
        @xr2("data")
        val entityPayLink: GetPaymentInfoDataResponse
) : EntityDefaultData()
