package ru.zentevia.data.cart.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Points are nested lists. Both parameters have defaults, so either may be omitted.
 */
data class GetDeliveryPointsOfDeliveryServiceDataResponse(
    @AlternateKey("points") val points: List<List<AddressPointResponse>>? = null,
    @AlternateKey("message") val message: String? = "",
)
