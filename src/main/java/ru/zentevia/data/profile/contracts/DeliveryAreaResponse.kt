package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

/**
 * caption has no SerializedName key; deliveryMethods is a required, non-null list with no default.
 */
data class DeliveryAreaResponse(
    val caption: String,
    @SerializedName("delivery_methods") val deliveryMethods: List<ShippingMethodsResponse>
)
