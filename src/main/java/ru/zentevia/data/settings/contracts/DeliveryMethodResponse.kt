/*
 * Gson model of one delivery method, with its title, pricing, location ids and checked state.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

/**
 * checked has no default and is typed Any, so it holds whatever JSON value Gson decodes for it.
 */
data class DeliveryMethodResponse(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("method_id")
    val methodId: Long = 0,
    @SerializedName("geo_id")
    val geoId: Long = 0,
    @SerializedName("country_id")
    val countryId: Long = 0,
    @SerializedName("price")
    val price:Float=0F,
    @SerializedName("price_add")
    val priceAdd: Float? = 0F,
    @SerializedName("description")
    val description: String = "",
    @SerializedName("checked")
    val checked: Any,


)
