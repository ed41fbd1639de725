/*
 * Presentation-layer snapshot of a delivery-by-agreement template, holding its prices, currency
 * and an optional list of delivery methods, all read-only.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model

data class DeliveryByAgreementDataUIModel (
    val status: Int,
    val name: String,
    val geoType: Int,
    val worldShip: Boolean,
    val deliveryMethods: List<DeliveryMethodUIModel>?,
    val priceAgreement: Boolean,
    val withoutPriceAllowed: Boolean,
    val additionalPriceToNextProduct: Float,
    val freeShippingPrice: Float,
    val currency: String
)
