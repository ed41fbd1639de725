/*
 * Describes one shipping option as Gson reads it from JSON, with the nested help content held in
 * its own response type.
 */
package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName

/**
 * The name and image fields each accept either of two JSON keys, and the price is kept as raw text
 * rather than a number.
 */
data class ShippingMethodsResponse(
    @SerializedName(value = "name", alternate = ["title"])
    val name: String? = null,
    val description: String? = null,
    val price: String? = null,
    val id: Int = 0,
    @SerializedName(value = "image_url", alternate = ["image"])
    val imageUrl: String? = "",
    @SerializedName(value = "badge_color")
    val badgeColor: String? = "",
    @SerializedName(value = "help")
    val help: DeliveryEntityHelpResponse? = null
)
