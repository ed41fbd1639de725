/*
 * Gson-mapped catalogue section record; every constructor parameter has a default, so Kotlin also
 * generates a no-argument constructor that Gson can use.
 */
package ru.zentevia.core.networking.entities.collage

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each property by its SerializedName key, so property names can differ from the JSON
 * keys. isRoot comes from "has_children", isRoute from "route_page", and catalogueActionDate from
 * "common_action". Alternates accept "id", "name" or "adult_section" in place of the primary key.
 * A key missing from the JSON keeps the default, so isRootSubsection and isLastSectionLvl stay
 * true.
 */
data class CatalogueRubric(
        @field:SerializedName(value = "section_id", alternate = ["id"])
        var id: Long = 0,

        @field:SerializedName(value = "title", alternate = ["name"])
        var title: String = "",

        @field:SerializedName(value = "search")
        var searchText: String = "",

        @field:SerializedName(value = "has_children")
        var isRoot: Boolean = false,

        @field:SerializedName(value = "isAllItems")
        var isAllItems: Boolean = false,

        @field:SerializedName(value = "sectionPath")
        var path: String? = "",

        @field:SerializedName(value = "filterId")
        var filterId: Long = 0,

        @field:SerializedName(value = "icon")
        var icon: String = "",

        @field:SerializedName(value = "background")
        var background: String = "",

        @field:SerializedName(value = "fake_group")
        var fakeGroup: Boolean = false,

        @field:SerializedName(value = "contains_adult_works", alternate = ["adult_section"])
        var containsAdultWorks: Boolean = false,

        @field:SerializedName("route_page")
        var isRoute: Boolean = false,

        @field:SerializedName("is_root_subsection")
        var isRootSubsection: Boolean = true,

        @field:SerializedName("common_action")
        var catalogueActionDate: CatalogueCommonAction? = null,

        @field:SerializedName("isLastSectionLvl")
        var isLastSectionLvl: Boolean = true
)
