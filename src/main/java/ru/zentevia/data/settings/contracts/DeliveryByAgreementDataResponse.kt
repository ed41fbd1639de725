/*
 * Gson model of the delivery-by-agreement settings payload, with delivery methods nested as
 * DeliveryMethodResponse items.
 */
package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use; keys
 * missing from the JSON keep these defaults, and nullable fields may still arrive null.
 */
data class DeliveryByAgreementDataResponse(
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("geo_type")
    val geoType: Int? = 0,
    @SerializedName("world_ship")
    val worldShip: Boolean? = false,
    @SerializedName("delivery_methods")
    val deliveryMethods: List<DeliveryMethodResponse>? = null,
    @SerializedName("price_agreement")
    val priceAgreement: Boolean = false,
    @SerializedName("without_price_allowed")
    val withoutPriceAllowed: Boolean = true,
    @SerializedName("price_add")
    val additionalPriceToNextProduct: Float = 0F,
    @SerializedName("price_for_free")
    val freeShippingPrice: Float? = 0F,
    @SerializedName("currency_symbol")
    val currency: String = "",

    )
