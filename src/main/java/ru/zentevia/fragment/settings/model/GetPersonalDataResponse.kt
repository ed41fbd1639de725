/*
 * Gson-mapped wrapper whose JSON "data" member fills data, which stays null when that member is
 * absent.
 */
package ru.zentevia.fragment.settings.model

import com.google.gson.annotations.SerializedName
import ru.zentevia.server.entities.EntityDefaultData

class GetPersonalDataResponse : EntityDefaultData() {

    @SerializedName("data")
    var data: GetPersonalData? = null
}
