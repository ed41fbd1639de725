/*
 * Carries the body under a delivery response's "data" key: a list of delivery services and
 * delivery points keyed by string.
 */
package ru.zentevia.data.purchaseProcessing.contracts

import com.google.gson.annotations.SerializedName

/**
 * Either collection is null when its key is absent.
 */
data class DataResponse(
    @SerializedName("deliveryServices") val deliveryServices: List<DeliveryServiceResponse>?,
    @SerializedName("deliveryPoints") val deliveryPoints: Map<String, DeliveryPointResponse>?
)
