package ru.zentevia.data.purchaseProcessing.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * The min/max bounds are required Ints; their text forms are optional.
 */
data class DeliveryTimeResponse(
    @AlternateKey("time_min")
    val timeMin: Int,

    @AlternateKey("time_max")
    val timeMax: Int,

    @AlternateKey("time_min_text")
    val timeMinText: String?,

    @AlternateKey("time_max_text")
    val timeMaxText: String?
)
