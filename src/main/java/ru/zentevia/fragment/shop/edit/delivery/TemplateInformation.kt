/*
 * Gson-mapped delivery template holding its name, free-delivery fields, world shipping and self
 * pickup flags, and two arrays: general delivery methods and methods tied to a toponym. Each
 * element is parsed with its own class's key mapping.
 */
package ru.zentevia.fragment.shop.edit.delivery

import com.google.gson.annotations.SerializedName

class TemplateInformation(
    @SerializedName("tpl_name")
    var tplName: String,

    @SerializedName("freeconditions")
    var freeConditions: Int,

    @SerializedName("price_for_free_value")
    var priceForFreeValue: Float,

    @SerializedName("world_ship")
    var worldShip: Boolean,

    @SerializedName("self_pickup")
    var selfPickup: Boolean,

    @SerializedName("delivery_methods")
    var deliveryMethods: Array<TemplateDeliveryMethod>,

    @SerializedName("toponym_delivery")
    var toponymDelivery: Array<TemplateToponymDeliveryMethod>
)
