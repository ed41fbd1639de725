/*
 * Carries a message and delivery points grouped into nested lists for a delivery service.
 */
package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName

data class GetDeliveryPointsOfDeliveryServiceDataResponse(
    @SerializedName("points") val points: List<List<AddressPointResponse>>? = null,
    @SerializedName("message") val message: String? = "",
)
