package ru.zentevia.data.purchaseProcessing.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The payload under the data key is required, not nullable.
 */
data class PurchaseResponse(
    @AlternateKey("data")
    val data: PurchaseDataResponse
) : EntityDefaultData()
