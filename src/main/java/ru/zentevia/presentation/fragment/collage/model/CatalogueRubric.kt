/*
 * Gson model of one catalogue section. Every constructor parameter has a default, so Kotlin emits
 * a no-argument constructor, and Gson keeps these defaults for keys missing from the JSON.
 * isRootSubsection and isLastSectionLvl default to true, not false.
 */
package ru.zentevia.presentation.fragment.collage.model

import com.google.gson.annotations.SerializedName

data class CatalogueRubric(
    @SerializedName(value = "section_id", alternate = ["id"])
    var id: Long = 0,
    @SerializedName(value = "title", alternate = ["name"])
    var title: String = "",
    @SerializedName("search")
    var searchText: String = "",
    @SerializedName("has_children")
    var isRoot: Boolean = false,
    @SerializedName("isAllItems")
    var isAllItems: Boolean = false,
    @SerializedName("sectionPath")
    var path: String? = "",
    @SerializedName("filterId")
    var filterId: Long = 0,
    @SerializedName("icon")
    var icon: String = "",
    @SerializedName("background")
    var background: String = "",
    @SerializedName("fake_group")
    var fakeGroup: Boolean = false,
    @SerializedName(value = "contains_adult_works", alternate = ["adult_section"])
    var containsAdultWorks: Boolean = false,
    @SerializedName("route_page")
    var isRoute: Boolean = false,
    @SerializedName("is_root_subsection")
    var isRootSubsection: Boolean = true,
    @SerializedName("common_action")
    var catalogueActionDate: CatalogueCommonAction? = null,
    @SerializedName("isLastSectionLvl")
    var isLastSectionLvl: Boolean = true
)
