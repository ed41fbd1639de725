package ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel

import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryMethod

/**
 * All properties are var, so one instance can be edited in place instead of copied.
 */
data class DeliveryByAgreementViewParams(
    var name: String,
    var deliveryByAgreement: Boolean,
    var pickup: Boolean,
    var courierOwnCity: DeliveryMethod,
    var postOwnCity: DeliveryMethod,
    var postOwnCountry: DeliveryMethod,
    var postWorld: DeliveryMethod,
    var postCountries: List<DeliveryMethod>,
    var freeShippingAfterPrice: Float,
    var additionalPrice: Float,
    var withoutPriceAllowed: Boolean,
    var currency: String
)
