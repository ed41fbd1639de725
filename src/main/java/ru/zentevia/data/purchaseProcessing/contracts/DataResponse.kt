package ru.zentevia.data.purchaseProcessing.contracts

import unnamed.AlternateKey

/**
 * Either part may be null. deliveryPoints is a map keyed by String, not a list.
 */
data class DataResponse(
    @AlternateKey("deliveryServices") val deliveryServices: List<DeliveryServiceResponse>?,
    @AlternateKey("deliveryPoints") val deliveryPoints: Map<String, DeliveryPointResponse>?
)
