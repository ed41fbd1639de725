package ru.zentevia.data.purchaseProcessing.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * geometry and properties are non-null, so every instance carries both of them.
 */
data class DeliveryPointInfoResponse(
    @AlternateKey("id") val id: Int,
    @AlternateKey("geometry") val geometry: GeometryResponse,
    @AlternateKey("properties") val properties: PropertiesResponse
)
