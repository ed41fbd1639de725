/*
 * Gson wrapper that adds a nullable personal-data payload, read from the "data" key, to the shared
 * response fields.
 */
package ru.zentevia.presentation.fragment.settings.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class GetPersonalDataResponse : EntityDefaultData() {

    @SerializedName(value = "data")
    var data: GetPersonalData? = null

}
