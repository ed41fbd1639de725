package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * deliveryId has no default and must always be given; enabled defaults to true.
 */
data class DeliveryMethodRequest(
    @AlternateKey("enabled")
    val enabled: Boolean =true,
    @AlternateKey("delivery_id")
    val deliveryId: Int,
)
