/*
 * Response whose data array maps to locations; the list stays empty when data is omitted.
 */
package ru.zentevia.presentation.fragment.profile.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class LocationResponse : EntityDefaultData() {
    @SerializedName("data")
    var locations: List<EntityLocation> = emptyList()
}
