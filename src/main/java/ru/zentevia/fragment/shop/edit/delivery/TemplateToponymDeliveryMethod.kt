/*
 * Adds toponym and geo ids to a delivery method. The other four values go to the parent
 * constructor, and Gson maps the inherited fields by the parent's annotations.
 */
package ru.zentevia.fragment.shop.edit.delivery

import com.google.gson.annotations.SerializedName

class TemplateToponymDeliveryMethod(
    @SerializedName("toponym_id")
    var toponymId: Long,

    @SerializedName("geo_id")
    var geoId: Long,

    methodId: Long,
    price: Float,
    priceOthers: Float,
    freeDelivery: Boolean
) : TemplateDeliveryMethod(methodId, price, priceOthers, freeDelivery)
