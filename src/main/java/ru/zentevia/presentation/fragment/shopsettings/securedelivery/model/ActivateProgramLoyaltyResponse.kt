/*
 * Loyalty activation reply: base fields plus a "data" payload.
 */
package ru.zentevia.presentation.fragment.shopsettings.securedelivery.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class ActivateProgramLoyaltyResponse: EntityDefaultData() {

    /**
     * Null when the reply has no "data" object.
     */
    @SerializedName(value = "data")
    var data: ActivateProgramLoyaltyData? = null

}
