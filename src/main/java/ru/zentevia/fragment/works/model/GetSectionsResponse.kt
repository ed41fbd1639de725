/*
 * Gson-mapped response listing top-level sections on top of EntityDefaultData, defaulting to an
 * empty list.
 */
package ru.zentevia.fragment.works.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class GetSectionsResponse : EntityDefaultData() {

    @SerializedName("data")
    var data: List<GetSectionItem> = emptyList()
}
