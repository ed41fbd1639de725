/*
 * Server reply to a sent complaint, where the JSON "data" field is mapped onto a
 * ComplainToModerator payload.
 */
package ru.zentevia.fragment.moderatorcomplain

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class ComplainToModeratorData: EntityDefaultData() {
    @SerializedName("data")
    var complainToModerator: ComplainToModerator? = null
}
