/*
 * Gson response listing locations under the data key; locations stays an empty list when that key
 * is absent.
 */
package ru.zentevia.fragment.profile.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class LocationResponse : EntityDefaultData() {

    @SerializedName("data")
    var locations: List<EntityLocation> = emptyList()
}
