/*
 * Describes one delivery method row inside a template, mapped by Gson from snake_case keys. Every
 * parameter has a default, so a no-argument constructor exists and absent keys keep these
 * defaults. Equality compares all eight fields, including checked.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.model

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
        var price: Float = 0.0F,

        @SerializedName("price_add")
        var priceAdd: Float = 0.0F,

        @SerializedName("description")
        var description: String = "",

        @SerializedName("checked")
        var checked: Boolean = false
)
