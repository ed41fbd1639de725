/*
 * Converts between loaded template data, the editable form params and the save request. Loading
 * splits the delivery list into fixed slots (pickup, own-city courier, own-city post, own-country
 * post, world post), and whatever is left becomes the per-country list. Saving merges those slots
 * back into one list and adds free-shipping and additional-price blocks. Countries picked by the
 * user become checked entries with zero price.
 */
package ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel

import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryMethod
import ru.zentevia.fragment.shop.edit.delivery.model.Country
import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.DeliveryByAgreementContract
import ru.zentevia.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryByAgreementData

/**
 * Mutable form state. The four DeliveryMethod slots are never null, because loading fills any
 * missing method with empty defaults.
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

/**
 * Uses the world-post method id but the country geo id. On reload this keeps the entry out of the
 * postWorld slot, which is matched by geo id, so it lands in postCountries.
 */
fun Country.convertToDeliveryMethod() =
    DeliveryMethod(
        title = this.name,
        methodId = DeliveryByAgreementContract.Model.Method.POST_WORLD.id,
        geoId = DeliveryByAgreementContract.Model.Geo.COUNTRY.id,
        countryId = this.id,
        price = 0f,
        description = "",
        checked = true
    )

fun DeliveryMethod.convertToSaveDeliveryMethod(): DeliveryByAgreementContract.Model.DeliveryMethod =
    DeliveryByAgreementContract.Model.DeliveryMethod(
        methodId = this.methodId,
        price = this.price,
        geoId = this.geoId,
        countryId = this.countryId,
        checked = this.checked,
        description = this.description
    )

fun DeliveryByAgreementData.convertToViewParams(): DeliveryByAgreementViewParams {
    /**
     * Copied into a new mutable list so the removals below leave the source untouched. A null list
     * gives an empty one, and then every slot takes its defaults.
     */
    val deliveryMethods =
        this.deliveryMethods?.toMutableList() ?: mutableListOf()

    /**
     * find returns only the first match, so a second entry with the same method id stays in the
     * list and ends up in postCountries.
     */
    val courier =
        deliveryMethods.find { it.methodId == DeliveryByAgreementContract.Model.Method.COURIER_OWN_CITY.id }
    val pickup =
        deliveryMethods.find { it.methodId == DeliveryByAgreementContract.Model.Method.PICKUP.id }
    val postOwnCity =
        deliveryMethods.find { it.methodId == DeliveryByAgreementContract.Model.Method.POST_OWN_CITY.id }
    val postOwnCountry =
        deliveryMethods.find { it.methodId == DeliveryByAgreementContract.Model.Method.POST_OWN_COUNTRY.id }
    /**
     * Unlike the other slots, this one is matched by geo id, so any method with the world geo id
     * fills it.
     */
    val postWorld =
        deliveryMethods.find { it.geoId == DeliveryByAgreementContract.Model.Geo.WORLD.id }

    // What remains after removing the fixed methods are the per-country post deliveries
    courier?.let { deliveryMethods.remove(it) }
    pickup?.let { deliveryMethods.remove(it) }
    postOwnCity?.let { deliveryMethods.remove(it) }
    postOwnCountry?.let { deliveryMethods.remove(it) }
    postWorld?.let { deliveryMethods.remove(it) }

    /**
     * Only pickup's checked flag reaches the form. Its price and description are rebuilt as
     * constants on save.
     */
    return DeliveryByAgreementViewParams(
        name = this.name,
        deliveryByAgreement = this.priceAgreement,
        pickup = pickup?.checked ?: false,
        courierOwnCity = DeliveryMethod(
            title = courier?.title ?: "",
            methodId = courier?.methodId ?: 0L,
            geoId = courier?.geoId ?: 0L,
            countryId = courier?.countryId ?: 0L,
            price = courier?.price ?: 0f,
            description = courier?.description ?: "",
            checked = courier?.checked ?: false
        ),
        postOwnCity = DeliveryMethod(
            title = postOwnCity?.title ?: "",
            methodId = postOwnCity?.methodId ?: 0L,
            geoId = postOwnCity?.geoId ?: 0L,
            countryId = postOwnCity?.countryId ?: 0L,
            price = postOwnCity?.price ?: 0f,
            description = postOwnCity?.description ?: "",
            checked = postOwnCity?.checked ?: false
        ),
        postOwnCountry = DeliveryMethod(
            title = postOwnCountry?.title ?: "",
            methodId = postOwnCountry?.methodId ?: 0L,
            geoId = postOwnCountry?.geoId ?: 0L,
            countryId = postOwnCountry?.countryId ?: 0L,
            price = postOwnCountry?.price ?: 0f,
            description = postOwnCountry?.description ?: "",
            checked = postOwnCountry?.checked ?: false
        ),
        postWorld = DeliveryMethod(
            title = postWorld?.title ?: "",
            methodId = postWorld?.methodId ?: 0L,
            geoId = postWorld?.geoId ?: 0L,
            countryId = postWorld?.countryId ?: 0L,
            price = postWorld?.price ?: 0f,
            description = postWorld?.description ?: "",
            checked = postWorld?.checked ?: false
        ),
        postCountries = deliveryMethods.map {
            DeliveryMethod(
                title = it.title,
                methodId = it.methodId,
                geoId = it.geoId,
                countryId = it.countryId,
                price = it.price,
                description = it.description,
                checked = it.checked
            )
        }.toMutableList(),
        freeShippingAfterPrice = this.freeShippingPrice,
        additionalPrice = this.additionalPriceToNextProduct,
        withoutPriceAllowed = this.withoutPriceAllowed,
        currency = this.currency
    )
}

/**
 * Each block is checked only when its price is positive. For example, freeShippingAfterPrice 0f
 * gives checked = false, while 1500f gives checked = true with price 1500. Negative values are
 * also unchecked.
 */
fun DeliveryByAgreementViewParams.convertToSaveParams(): DeliveryByAgreementContract.Model.SaveTemplateParams {
    val freeShipping = DeliveryByAgreementContract.Model.FreeShipping(
        checked = this.freeShippingAfterPrice > 0f,
        price = this.freeShippingAfterPrice,
        description = ""
    )
    val additionalPrice = DeliveryByAgreementContract.Model.AdditionalPrice(
        checked = this.additionalPrice > 0f,
        price = this.additionalPrice,
        description = ""
    )

    val deliveryMethods =
        this.postCountries.map { it.convertToSaveDeliveryMethod() }.toMutableList()
    // The resulting order is per-country entries, courier, pickup, own-city post, world post,
    // own-country post. The list therefore always holds postCountries.size + 5 entries.
    deliveryMethods.add(
        this.courierOwnCity.convertToSaveDeliveryMethod()
    )
    // Pickup is rebuilt from constants: PICKUP id, own-city geo, zero price and no country. Only
    // the checked flag comes from the form.
    deliveryMethods.add(
        DeliveryByAgreementContract.Model.DeliveryMethod(
            methodId = DeliveryByAgreementContract.Model.Method.PICKUP.id,
            price = 0f,
            geoId = DeliveryByAgreementContract.Model.Geo.OWN_CITY.id,
            countryId = 0L,
            checked = this.pickup,
            description = ""
        )
    )
    deliveryMethods.add(
        this.postOwnCity.convertToSaveDeliveryMethod()
    )
    deliveryMethods.add(
        this.postWorld.convertToSaveDeliveryMethod()
    )
    deliveryMethods.add(
        this.postOwnCountry.convertToSaveDeliveryMethod()
    )

    return DeliveryByAgreementContract.Model.SaveTemplateParams(
        name = this.name,
        deliveryByAgreement = this.deliveryByAgreement,
        freeShipping = freeShipping,
        additionalPrice = additionalPrice,
        deliveryMethods = deliveryMethods
    )
}
