package ru.zentevia.core.networking.entities.cartBar

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * checked is nullable, so a missing key stays distinct from false.
 */
data class DeliveryMethodData(
    @AlternateKey("title")
    val title: String,

    @AlternateKey("id")
    val id: Int,

    @AlternateKey("checked")
    val checked : Boolean?,

    @AlternateKey("caption")
    val caption : String?,

    @AlternateKey("detailed")
    val detailed : String?
)
