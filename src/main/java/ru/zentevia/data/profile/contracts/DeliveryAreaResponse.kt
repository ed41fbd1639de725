package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as xr2

/**
 * caption has no xr2 key; deliveryMethods is a required, non-null list with no default.
 */
data class DeliveryAreaResponse(
    val caption: String,
    @xr2("delivery_methods") val deliveryMethods: List<ShippingMethodsResponse>
)
