/*
 * Extends EntityDefaultData with a nullable RecurrentData read from the "data" key.
 */
package ru.zentevia.core.networking.entities.clubcard.payments

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class CreateRecurrentPaymentRBKResponse :  EntityDefaultData() {

    @SerializedName("data")
    var data: RecurrentData? = null
}
