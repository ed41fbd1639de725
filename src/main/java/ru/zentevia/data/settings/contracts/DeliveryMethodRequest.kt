/*
 * Request entry that switches one delivery method by its id; enabled defaults to true.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class DeliveryMethodRequest(
    @SerializedName("enabled")
    val enabled: Boolean =true,
    @SerializedName("delivery_id")
    val deliveryId: Int,
)
