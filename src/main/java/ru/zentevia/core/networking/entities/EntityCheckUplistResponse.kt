/*
 * Response envelope whose data object carries the uplist modal flag, and data stays null when the
 * JSON has none.
 */
package ru.zentevia.core.networking.entities

import com.google.gson.annotations.SerializedName

import ru.zentevia.common.model.defaultEntity.EntityDefaultData

class EntityCheckUplistResponse : EntityDefaultData() {

    @SerializedName("data")
    var data: EntityCheckUplistResponseData? = null

}
