/*
 * Gson response envelope whose "data" field maps to SetPaymentMethodsData; null when absent.
 */
package ru.zentevia.fragment.shop.edit.delivery.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class SetPaymentMethodsResponse : EntityDefaultData() {
    @SerializedName("data")
    var data : SetPaymentMethodsData? = null
}
