package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * checked is typed Any and has no default, so every construction must supply it and readers must
 * cast it.
 */
data class DeliveryMethodResponse(
    @AlternateKey("title")
    val title: String? = "",
    @AlternateKey("method_id")
    val methodId: Long = 0,
    @AlternateKey("geo_id")
    val geoId: Long = 0,
    @AlternateKey("country_id")
    val countryId: Long = 0,
    @AlternateKey("price")
    val price:Float=0F,
    @AlternateKey("price_add")
    val priceAdd: Float? = 0F,
    @AlternateKey("description")
    val description: String = "",
    @AlternateKey("checked")
    val checked: Any,


)
