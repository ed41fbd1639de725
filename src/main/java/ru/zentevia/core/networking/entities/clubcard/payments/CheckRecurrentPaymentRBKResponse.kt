/*
 * Extends EntityDefaultData with a nullable CheckRecurrentPaymentRBKData read from "data", left
 * null if the key is missing.
 */
package ru.zentevia.core.networking.entities.clubcard.payments

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class CheckRecurrentPaymentRBKResponse : EntityDefaultData() {

    @SerializedName("data")
    var data: CheckRecurrentPaymentRBKData? = null
}
