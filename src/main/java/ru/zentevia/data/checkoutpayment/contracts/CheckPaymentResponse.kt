package ru.zentevia.data.checkoutpayment.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import unnamed.AlternateKey

/**
 * The payload sits under the "data" key. Shared fields come from EntityDefaultData.
 */
data class CheckPaymentResponse(
    @AlternateKey("data")
    val data: CheckPaymentDataResponse
): EntityDefaultData()
