/*
 * Wraps the delivery-service switch reply data under the JSON key data, extending
 * EntityDefaultData.
 */
package ru.zentevia.data.safePurchase.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

import com.google.gson.annotations.SerializedName

data class SwitchDeliveryServiceResponse(
    @SerializedName("data")
    val data: SwitchDeliveryServiceDataResponse
) : EntityDefaultData()
