/*
 * Gson response type that adds the loyalty activation payload, read from the JSON key data, to the
 * fields inherited from EntityDefaultData.
 */
package ru.zentevia.fragment.shopsettings.securedelivery.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class ActivateProgramLoyaltyResponse : EntityDefaultData(){
    /**
     * Stays null when the response carries no data object, so readers must check it.
     */
    @SerializedName("data")
    var data:ActivateProgramLoyaltyData? = null
}
