/*
 * Holds a delivery time range as two required integer bounds, each paired with an optional text
 * form.
 */
package ru.zentevia.data.purchaseProcessing.contracts

import com.google.gson.annotations.SerializedName

data class DeliveryTimeResponse(
    @SerializedName("time_min")
    val timeMin: Int,

    @SerializedName("time_max")
    val timeMax: Int,

    @SerializedName("time_min_text")
    val timeMinText: String?,

    @SerializedName("time_max_text")
    val timeMaxText: String?
)
