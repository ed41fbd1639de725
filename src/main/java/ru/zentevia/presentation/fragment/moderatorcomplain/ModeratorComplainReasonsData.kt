/*
 * Reasons response wrapper in which the JSON "data" field fills the list.
 */
package ru.zentevia.presentation.fragment.moderatorcomplain

import com.google.gson.annotations.SerializedName
import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class ModeratorComplainReasonsData : EntityDefaultData() {
    @SerializedName("data")
    var moderatoComplainReasons: List<Reason>? = null
}
