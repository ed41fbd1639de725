/*
 * Holds one delivery template's settings as Gson reads them from the server; the class's no-arg
 * constructor sets each default below, so a key absent from the JSON keeps its default.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model

import com.google.gson.annotations.SerializedName

class DeliveryByAgreementData {

    @SerializedName("without_price_allowed")
    var withoutPriceAllowed: Boolean = true

    @SerializedName("price_agreement")
    var priceAgreement: Boolean = false

    @SerializedName("price_for_free")
    var freeShippingPrice: Float = 0f

    @SerializedName("price_add")
    var additionalPriceToNextProduct: Float = 0f

    /**
     * Stays null when the key is missing, which convertToViewParams treats as an empty list.
     */
    @SerializedName("delivery_methods")
    var deliveryMethods: List<DeliveryMethod>? = null

    @SerializedName("currency_symbol")
    var currency: String = ""

    @SerializedName("name")
    var name: String = ""

    @SerializedName("geo_type")
    var geoType: Int = 0

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("world_ship")
    var worldShip: Boolean = false
}
