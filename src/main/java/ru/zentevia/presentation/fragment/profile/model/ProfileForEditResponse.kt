/*
 * Response that maps data to ProfileProperties; the value stays null when the payload has no data.
 */
package ru.zentevia.presentation.fragment.profile.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class ProfileForEditResponse : EntityDefaultData() {
    @SerializedName("data")
    var profileProperties: ProfileProperties? = null
}
