package ru.zentevia.data.purchaseProcessing.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Either part may be null. deliveryPoints is a map keyed by String, not a list.
 */
data class DataResponse(
    @AlternateKey("deliveryServices") val deliveryServices: List<DeliveryServiceResponse>?,
    @AlternateKey("deliveryPoints") val deliveryPoints: Map<String, DeliveryPointResponse>?
)
