/*
 * Gson response body for a shop address change: the default response fields plus an optional data
 * payload.
 */
package ru.zentevia.fragment.profile.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class ChangeShopAddressResponse : EntityDefaultData() {

    /**
     * Stays null when the JSON has no data key.
     */
    @SerializedName("data")
    var data: ChangeShopAddressData? = null

}
