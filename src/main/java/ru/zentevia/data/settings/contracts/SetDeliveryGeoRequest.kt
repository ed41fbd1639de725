/*
 * Request body that sends the delivery geo code as "delivery_geo" and its DeliveryMethodRequest
 * list as "delivery_methods".
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

data class SetDeliveryGeoRequest(

    @SerializedName("delivery_geo")
    val deliveryGeo: Int,

    @SerializedName("delivery_methods")
    val deliveryMethods: List<DeliveryMethodRequest>
)
