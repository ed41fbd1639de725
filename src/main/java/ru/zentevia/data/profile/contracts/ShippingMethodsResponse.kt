package ru.zentevia.data.profile.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * All parameters have defaults, so Kotlin adds a no-arg constructor; imageUrl and badgeColor
 * default to empty, not null.
 */
data class ShippingMethodsResponse(
    @AlternateKey(value = "name", alternate = ["title"])
    val name: String? = null,
    val description: String? = null,
    val price: String? = null,
    val id: Int = 0,
    @AlternateKey(value = "image_url", alternate = ["image"])
    val imageUrl: String? = "",
    @AlternateKey(value = "badge_color")
    val badgeColor: String? = "",
    @AlternateKey(value = "help")
    val help: DeliveryEntityHelpResponse? = null
)
