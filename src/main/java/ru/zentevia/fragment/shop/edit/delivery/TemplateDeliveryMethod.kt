/*
 * Gson-mapped delivery method entry whose properties use the JSON keys in their SerializedName
 * annotations; it is left open so the toponym variant can extend it.
 */
package ru.zentevia.fragment.shop.edit.delivery

import com.google.gson.annotations.SerializedName

open class TemplateDeliveryMethod(
    @SerializedName("method_id")
    var methodId: Long,

    @SerializedName("price")
    var price: Float,

    @SerializedName("price_others")
    var priceOthers: Float,

    @SerializedName("free_delivery")
    var freeDelivery: Boolean
)
