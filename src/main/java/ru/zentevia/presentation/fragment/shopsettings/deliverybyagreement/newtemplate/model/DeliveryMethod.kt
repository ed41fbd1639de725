/*
 * One delivery option, identified by methodId, geoId and countryId. Every parameter has a default,
 * so Kotlin generates a no-arg constructor Gson can use, and equality is by value.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model

import com.google.gson.annotations.SerializedName

data class DeliveryMethod(
    @SerializedName("title")
    var title: String = "",
    @SerializedName("method_id")
    var methodId: Long = 0,
    @SerializedName("geo_id")
    var geoId: Long = 0,
    @SerializedName("country_id")
    var countryId: Long = 0,
    @SerializedName("price")
    var price: Float = 0f,
    @SerializedName("price_add")
    var priceAdd: Float = 0f,
    @SerializedName("description")
    var description: String = "",
    @SerializedName("checked")
    var checked: Boolean = false
)
