/*
 * Save-purchase activation reply: base fields plus a "data" payload, Serializable like the payload
 * and modal classes it holds.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class ActivateSavePurchaseResponse: EntityDefaultData(), Serializable {

    @SerializedName(value = "data")
    var data: ActivateSavePurchaseData? = null

}
