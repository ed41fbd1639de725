package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Both fields are required with no defaults; deliveryMethods may still be an empty list.
 */
data class SetDeliveryGeoRequest(

    @AlternateKey("delivery_geo")
    val deliveryGeo: Int,

    @AlternateKey("delivery_methods")
    val deliveryMethods: List<DeliveryMethodRequest>
)
