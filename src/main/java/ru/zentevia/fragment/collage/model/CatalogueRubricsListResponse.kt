/*
 * Models the server reply whose rubric payload sits under the JSON key "data".
 */
package ru.zentevia.fragment.collage.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class CatalogueRubricsListResponse : EntityDefaultData() {

    /**
     * Stays null when the JSON has no "data" key.
     */
    @SerializedName("data")
    var data: CatalogueRubricsListData? = null
}
