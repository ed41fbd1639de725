/*
 * Carries the purchase data under the JSON key data and extends the EntityDefaultData base class.
 */
package ru.zentevia.data.purchaseProcessing.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class PurchaseResponse(
    @SerializedName("data")
    val data: PurchaseDataResponse
) : EntityDefaultData()
