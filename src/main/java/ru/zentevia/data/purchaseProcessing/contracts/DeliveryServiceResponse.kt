/*
 * Holds a delivery service's name, numeric id and image string, as Gson reads them from JSON.
 */
package ru.zentevia.data.purchaseProcessing.contracts

import com.google.gson.annotations.SerializedName

data class DeliveryServiceResponse(
    @SerializedName("name")
    val name: String,

    @SerializedName("id")
    val id: Int,

    @SerializedName("image")
    val image: String
)
