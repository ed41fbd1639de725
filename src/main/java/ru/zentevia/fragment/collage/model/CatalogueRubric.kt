/*
 * Gson model of one catalogue section: the id and title are read from either of two JSON keys, and
 * defaults cover any absent keys.
 */
package ru.zentevia.fragment.collage.model

import com.google.gson.annotations.SerializedName

data class CatalogueRubric(
    @SerializedName(value = "section_id", alternate = ["id"])
    var id: Long = 0L,
    @SerializedName(value = "title", alternate = ["name"])
    var title: String = "",
    @SerializedName("search")
    var searchText: String = "",
    @SerializedName("has_children")
    var isRoot: Boolean = false,
    @SerializedName("sectionPath")
    var path: String? = "",
    @SerializedName("isLastSectionLvl")
    var isLastSectionLvl: Boolean = false,
    @SerializedName("filterId")
    var filterId: Long = 0
)
