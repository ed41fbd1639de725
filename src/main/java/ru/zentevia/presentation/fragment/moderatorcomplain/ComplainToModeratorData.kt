/*
 * Complaint response wrapper that reads the JSON "data" field into the ComplainToModerator
 * payload.
 */
package ru.zentevia.presentation.fragment.moderatorcomplain

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class ComplainToModeratorData : EntityDefaultData() {
    @SerializedName("data")
    var complainToModerator: ComplainToModerator? = null
}
