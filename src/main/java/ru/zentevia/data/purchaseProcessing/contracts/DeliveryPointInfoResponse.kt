/*
 * Describes one delivery point as an id with nested geometry and properties objects, each decoded
 * into its own response type.
 */
package ru.zentevia.data.purchaseProcessing.contracts

import com.google.gson.annotations.SerializedName

data class DeliveryPointInfoResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("geometry") val geometry: GeometryResponse,
    @SerializedName("properties") val properties: PropertiesResponse
)
