/*
 * Wraps the disconnect-all-delivery payload under the "data" key, extending EntityDefaultData as
 * the sibling wrapper responses do.
 */
package ru.zentevia.data.safePurchase.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class DisconnectAllDeliveryResponse(
    @SerializedName("data")
    val data: DisconnectAllDeliveryDataResponse
) : EntityDefaultData()
