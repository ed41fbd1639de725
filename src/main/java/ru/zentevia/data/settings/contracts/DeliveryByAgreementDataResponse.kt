package ru.zentevia.data.settings.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Settings payload for delivery by agreement. withoutPriceAllowed defaults to true while the other
 * flags default to false; deliveryMethods defaults to null, not an empty list.
 */
data class DeliveryByAgreementDataResponse(
    @AlternateKey("status")
    val status: Int = 0,
    @AlternateKey("name")
    val name: String = "",
    @AlternateKey("geo_type")
    val geoType: Int? = 0,
    @AlternateKey("world_ship")
    val worldShip: Boolean? = false,
    @AlternateKey("delivery_methods")
    val deliveryMethods: List<DeliveryMethodResponse>? = null,
    @AlternateKey("price_agreement")
    val priceAgreement: Boolean = false,
    @AlternateKey("without_price_allowed")
    val withoutPriceAllowed: Boolean = true,
    @AlternateKey("price_add")
    val additionalPriceToNextProduct: Float = 0F,
    @AlternateKey("price_for_free")
    val freeShippingPrice: Float? = 0F,
    @AlternateKey("currency_symbol")
    val currency: String = "",

    )
