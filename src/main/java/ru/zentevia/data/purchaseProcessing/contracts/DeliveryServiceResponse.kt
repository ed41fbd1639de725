package ru.zentevia.data.purchaseProcessing.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * All three fields are non-null, and each wire key matches its property name.
 */
data class DeliveryServiceResponse(
    @AlternateKey("name")
    val name: String,

    @AlternateKey("id")
    val id: Int,

    @AlternateKey("image")
    val image: String
)
