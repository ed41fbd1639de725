package ru.zentevia.data.purchase.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import unnamed.AlternateKey

/**
 * This extends the common envelope; the payload under "data" is non-null.
 */
data class IsPurchasedDgResponse(
    @AlternateKey("data")
    val data: IsPurchasedDgDataResponse
): EntityDefaultData()
