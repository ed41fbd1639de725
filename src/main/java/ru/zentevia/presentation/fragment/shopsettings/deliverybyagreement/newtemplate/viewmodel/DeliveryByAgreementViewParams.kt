/*
 * Converts delivery templates between the server model, the editable view params and the save
 * request. convertToViewParams splits the server's method list into four fixed slots, a pickup
 * flag and the remaining per-country entries. After editing, convertToSaveParams flattens these
 * back into one list inside Model.SaveTemplateParams. Country.convertToDeliveryMethod creates a
 * new checked per-country entry, and convertToSaveDeliveryMethod maps one method to the save shape
 * without its title or priceAdd.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.viewmodel

import ru.zentevia.presentation.fragment.shop.edit.delivery.model.Country
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.DeliveryByAgreementContract.Model
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryByAgreementData
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryMethod
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model.DeliveryMethodUIModel

/**
 * Uses world-post method with the COUNTRY geo, so convertToViewParams, which finds world post by
 * the WORLD geo, leaves this entry among the per-country methods; price stays 0.
 */
fun Country.convertToDeliveryMethod() = DeliveryMethod(
    title = name,
    geoId = Model.Geo.COUNTRY.id,
    countryId = id,
    methodId = Model.Method.POST_WORLD.id,
    description = "",
    checked = true
)

fun DeliveryMethod.convertToSaveDeliveryMethod() = Model.DeliveryMethod(
    methodId = methodId,
    description = description,
    price = price,
    countryId = countryId,
    geoId = geoId,
    isChecked = checked
)

fun DeliveryByAgreementData.convertToViewParams(): DeliveryByAgreementViewParams {
    // Copies the list so the removals below never change deliveryMethods; a null list gives an
    // empty copy. Each find keeps only the first match.
    val methodsList = deliveryMethods?.toMutableList() ?: mutableListOf()
    val courierOwnCity = methodsList.find { it.methodId == Model.Method.COURIER_OWN_CITY.id }
    val pickup = methodsList.find { it.methodId == Model.Method.PICKUP.id }
    val postOwnCity = methodsList.find { it.methodId == Model.Method.POST_OWN_CITY.id }
    val postOwnCountry = methodsList.find { it.methodId == Model.Method.POST_OWN_COUNTRY.id }
    // Matched by geo rather than method, so world-post entries scoped to a single country are not
    // picked here and stay in the per-country list.
    val postWorld = methodsList.find { it.geoId == Model.Geo.WORLD.id }

    // Whatever remains after removing the fixed methods is the list of per-country methods
    methodsList.remove(courierOwnCity)
    // These removes take a nullable element, so a method that was not found is a no-op. Each call
    // drops one element equal by value, so a second copy of a fixed method would remain in the
    // per-country list.
    methodsList.remove(pickup)
    methodsList.remove(postOwnCity)
    methodsList.remove(postOwnCountry)
    methodsList.remove(postWorld)

    // Arguments are positional, so their order must match the constructor. A missing fixed method
    // becomes an unchecked slot with empty text and zero ids, priceAdd is always reset to 0, and
    // geoType, status and worldShip are not carried over.
    return DeliveryByAgreementViewParams(
        name,
        priceAgreement,
        pickup?.checked ?: false,
        DeliveryMethodUIModel(
            title = courierOwnCity?.title ?: "",
            methodId = courierOwnCity?.methodId ?: 0,
            geoId = courierOwnCity?.geoId ?: 0,
            countryId = courierOwnCity?.countryId ?: 0,
            price = courierOwnCity?.price ?: 0f,
            priceAdd = 0f,
            description = courierOwnCity?.description ?: "",
            checked = courierOwnCity?.checked ?: false
        ),
        DeliveryMethodUIModel(
            title = postOwnCity?.title ?: "",
            methodId = postOwnCity?.methodId ?: 0,
            geoId = postOwnCity?.geoId ?: 0,
            countryId = postOwnCity?.countryId ?: 0,
            price = postOwnCity?.price ?: 0f,
            priceAdd = 0f,
            description = postOwnCity?.description ?: "",
            checked = postOwnCity?.checked ?: false
        ),
        DeliveryMethodUIModel(
            title = postOwnCountry?.title ?: "",
            methodId = postOwnCountry?.methodId ?: 0,
            geoId = postOwnCountry?.geoId ?: 0,
            countryId = postOwnCountry?.countryId ?: 0,
            price = postOwnCountry?.price ?: 0f,
            priceAdd = 0f,
            description = postOwnCountry?.description ?: "",
            checked = postOwnCountry?.checked ?: false
        ),
        DeliveryMethodUIModel(
            title = postWorld?.title ?: "",
            methodId = postWorld?.methodId ?: 0,
            geoId = postWorld?.geoId ?: 0,
            countryId = postWorld?.countryId ?: 0,
            price = postWorld?.price ?: 0f,
            priceAdd = 0f,
            description = postWorld?.description ?: "",
            checked = postWorld?.checked ?: false
        ),
        methodsList.map {
            DeliveryMethodUIModel(
                title = it.title,
                methodId = it.methodId,
                geoId = it.geoId,
                countryId = it.countryId,
                price = it.price,
                priceAdd = 0f,
                description = it.description,
                checked = it.checked
            )
        }.toMutableList(),
        freeShippingPrice,
        additionalPriceToNextProduct,
        withoutPriceAllowed,
        currency
    )
}

/**
 * Builds one flat list: per-country entries first, then courier, pickup, own-city post, world post
 * and own-country post. Titles and priceAdd are not sent.
 */
fun DeliveryByAgreementViewParams.convertToSaveParams(): Model.SaveTemplateParams {
    val deliveryToSave = mutableListOf<Model.DeliveryMethod>()

    postCountries.forEach {
        deliveryToSave.add(
            Model.DeliveryMethod(
                methodId = it.methodId,
                description = it.description,
                geoId = it.geoId,
                countryId = it.countryId,
                price = it.price,
                isChecked = it.checked
            )
        )
    }

    deliveryToSave.add(
        Model.DeliveryMethod(
            methodId = courierOwnCity.methodId,
            description = courierOwnCity.description,
            geoId = courierOwnCity.geoId,
            countryId = courierOwnCity.countryId,
            price = courierOwnCity.price,
            isChecked = courierOwnCity.checked
        )
    )

    // Pickup is only a flag in the view params, so its ids come from constants and its price is
    // always 0.
    deliveryToSave.add(
        Model.DeliveryMethod(
            methodId = Model.Method.PICKUP.id,
            description = "",
            geoId = Model.Geo.OWN_CITY.id,
            countryId = 0,
            price = 0f,
            isChecked = pickup
        )
    )

    deliveryToSave.add(
        Model.DeliveryMethod(
            methodId = postOwnCity.methodId,
            description = postOwnCity.description,
            geoId = postOwnCity.geoId,
            countryId = postOwnCity.countryId,
            price = postOwnCity.price,
            isChecked = postOwnCity.checked
        )
    )

    deliveryToSave.add(
        Model.DeliveryMethod(
            methodId = postWorld.methodId,
            description = postWorld.description,
            geoId = postWorld.geoId,
            countryId = postWorld.countryId,
            price = postWorld.price,
            isChecked = postWorld.checked
        )
    )

    deliveryToSave.add(
        Model.DeliveryMethod(
            methodId = postOwnCountry.methodId,
            description = postOwnCountry.description,
            geoId = postOwnCountry.geoId,
            countryId = postOwnCountry.countryId,
            price = postOwnCountry.price,
            isChecked = postOwnCountry.checked
        )
    )

    // Both flags derive from the amounts: a freeShippingAfterPrice of 500 gives FreeShipping(true,
    // 500, ""), while 0 or a negative value gives false. The allowance flag and currency passed in
    // by convertToViewParams are not part of this request.
    return Model.SaveTemplateParams(
        name = name,
        pricesByAgreement = deliveryByAgreement,
        freeShipping = Model.FreeShipping(freeShippingAfterPrice > 0, freeShippingAfterPrice, ""),
        additionalPriceToNextProduct = Model.AdditionalPrice(
            isChecked = additionalPrice > 0,
            price = additionalPrice,
            description = ""
        ),
        deliveryMethods = deliveryToSave
    )
}
