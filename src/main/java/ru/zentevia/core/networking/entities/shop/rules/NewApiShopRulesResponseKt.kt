/*
 * Maps the new-API shop rules response onto the older EntityShopRule model, turning missing texts
 * into empty strings and each delivery area into an EntityShippingNew entry.
 */
@file:JvmName("NewApiShopRulesResponseKt")

package ru.zentevia.core.networking.entities.shop.rules

import ru.zentevia.data.cart.models.EntityPayMethod

fun NewApiShopRulesResponse.convertToEntityShopRule() = EntityShopRule().apply {
    welcome = EntityWelcome().apply {
        term = data?.welcomeText.orEmpty()
    }
    // Stays null when data or its payment list is null; otherwise each method's title becomes name
    // and its description becomes caption.
    payment = data?.paymentMethods?.map { payment ->
        EntityPayMethod().apply {
            name = payment.title
            caption = payment.description
        }
    }
    shipping = data?.areas?.convertToOldMethods()
    mastesMinPrice = data?.masterMinPrice
    refund = EntityRefund().apply {
        term = data?.refundText.orEmpty()

    }
    addition = EntityAddition().apply {
        term = data?.infoText.orEmpty()
    }
}

/**
 * Each area becomes one shipping entry that reuses the area's method list reference.
 */
fun List<DeliveryArea>.convertToOldMethods() = map { area ->
    EntityShippingNew().apply {
        name = area.caption
        methods = area.deliveryMethods
    }
}
