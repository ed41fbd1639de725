package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every field has a default, so it builds with no arguments. isRootSubsection and isLastSectionLvl
 * default to true, other flags to false. path is nullable yet defaults to an empty string. id,
 * title and containsAdultWorks each name two keys.
 */
data class CatalogueRubricResponse(
    @AlternateKey(alternate = ["id"], value = "section_id")
    val id: Long = 0,
    @AlternateKey(alternate = ["name"], value = "title")
    val title: String = "",
    @AlternateKey("search")
    val searchText: String = "",
    @AlternateKey("has_children")
    val isRoot: Boolean = false,
    @AlternateKey("isAllItems")
    val isAllItems: Boolean = false,
    @AlternateKey("sectionPath")
    val path: String? = "",
    @AlternateKey("filterId")
    val filterId: Long = 0,
    @AlternateKey("icon")
    val icon: String = "",
    @AlternateKey("background")
    val background: String = "",
    @AlternateKey("fake_group")
    val fakeGroup: Boolean = false,
    @AlternateKey(alternate = ["adult_section"], value = "contains_adult_works")
    val containsAdultWorks: Boolean = false,
    @AlternateKey("route_page")
    val isRoute: Boolean = false,
    @AlternateKey("is_root_subsection")
    val isRootSubsection: Boolean = true,
    @AlternateKey("common_action")
    val catalogueActionDate: CatalogueCommonActionResponse? = null,
    @AlternateKey("isLastSectionLvl")
    val isLastSectionLvl: Boolean = true,
)
