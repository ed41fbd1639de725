/*
 * Response type that pairs the EntityDefaultData fields with an optional ActivateSavePurchaseData
 * under the key data.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class ActivateSavePurchaseResponse : EntityDefaultData(){
    /**
     * Null when the response omits data, so readers must check it first.
     */
    @SerializedName("data")
    var data:ActivateSavePurchaseData? = null
}
