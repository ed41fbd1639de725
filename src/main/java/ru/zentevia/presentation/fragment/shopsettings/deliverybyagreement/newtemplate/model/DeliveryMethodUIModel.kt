/*
 * One delivery method of a delivery-by-agreement template; only price, description and checked can
 * change after creation.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.newtemplate.model

data class DeliveryMethodUIModel(
    val title:String,
    val methodId: Long,
    val geoId: Long,
    val countryId: Long,
    var price:Float,
    val priceAdd:Float,
    var description:String,
    var checked:Boolean
)
