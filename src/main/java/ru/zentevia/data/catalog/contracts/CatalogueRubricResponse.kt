/*
 * Models one catalogue section for Gson, and several fields accept either of two JSON key names
 * through alternate.
 */
package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor; Gson uses it, and keys
 * missing from the JSON keep these defaults.
 */
data class CatalogueRubricResponse(
    @SerializedName(alternate = ["id"], value = "section_id")
    val id: Long = 0,
    @SerializedName(alternate = ["name"], value = "title")
    val title: String = "",
    @SerializedName("search")
    val searchText: String = "",
    @SerializedName("has_children")
    val isRoot: Boolean = false,
    @SerializedName("isAllItems")
    val isAllItems: Boolean = false,
    @SerializedName("sectionPath")
    val path: String? = "",
    @SerializedName("filterId")
    val filterId: Long = 0,
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("background")
    val background: String = "",
    @SerializedName("fake_group")
    val fakeGroup: Boolean = false,
    @SerializedName(alternate = ["adult_section"], value = "contains_adult_works")
    val containsAdultWorks: Boolean = false,
    @SerializedName("route_page")
    val isRoute: Boolean = false,
    @SerializedName("is_root_subsection")
    val isRootSubsection: Boolean = true,
    @SerializedName("common_action")
    val catalogueActionDate: CatalogueCommonActionResponse? = null,
    @SerializedName("isLastSectionLvl")
    val isLastSectionLvl: Boolean = true,
)
