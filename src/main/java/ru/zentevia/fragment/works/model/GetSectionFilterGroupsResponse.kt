/*
 * Gson-mapped response carrying an array of filter groups on top of EntityDefaultData.
 */
package ru.zentevia.fragment.works.model

import com.google.gson.annotations.SerializedName

import ru.zentevia.server.entities.EntityDefaultData

class GetSectionFilterGroupsResponse : EntityDefaultData() {

    @SerializedName("data")
    private var rawData: Array<SectionFilterItem>? = null

    /**
     * A missing "data" field reads back as an empty array, never null.
     */
    var data: Array<SectionFilterItem>
        get() = rawData ?: arrayOf()
        set(value) {
            rawData = value
        }
}
