/*
 * Carries one delivery-by-agreement template as the server sends it: Gson fills each property from
 * the key in its annotation, and the model's loadTemplate hands the object on, renaming it first
 * when copying.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.model

import com.google.gson.annotations.SerializedName

class DeliveryByAgreementData {

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("world_ship")
    var worldShip: Boolean = false

    @SerializedName("price_for_free")
    var freeShippingPrice: Float = 0f

    @SerializedName("price_add")
    var additionalPriceToNextProduct: Float = 0f

    @SerializedName("price_agreement")
    var priceAgreement: Boolean = false

    @SerializedName("geo_type")
    var geoType: Int = 0

    /**
     * Defaults to true, and Gson keeps this when the key is absent because the class has a
     * no-argument constructor.
     */
    @SerializedName("without_price_allowed")
    var withoutPriceAllowed: Boolean = true

    @SerializedName("delivery_methods")
    var deliveryMethods: MutableList<DeliveryMethod>? = null

    @SerializedName("currency_symbol")
    var currency: String = ""
}
