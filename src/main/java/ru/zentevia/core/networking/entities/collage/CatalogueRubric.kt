package ru.zentevia.core.networking.entities.collage

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Unlike the
 * other flags, isRootSubsection and isLastSectionLvl default to true. Only path is nullable, yet
 * it starts as an empty string rather than null.
 */
data class CatalogueRubric(
        @field:AlternateKey(value = "section_id", alternate = ["id"])
        var id: Long = 0,

        @field:AlternateKey(value = "title", alternate = ["name"])
        var title: String = "",

        @field:AlternateKey(value = "search")
        var searchText: String = "",

        @field:AlternateKey(value = "has_children")
        var isRoot: Boolean = false,

        @field:AlternateKey(value = "isAllItems")
        var isAllItems: Boolean = false,

        @field:AlternateKey(value = "sectionPath")
        var path: String? = "",

        @field:AlternateKey(value = "filterId")
        var filterId: Long = 0,

        @field:AlternateKey(value = "icon")
        var icon: String = "",

        @field:AlternateKey(value = "background")
        var background: String = "",

        @field:AlternateKey(value = "fake_group")
        var fakeGroup: Boolean = false,

        @field:AlternateKey(value = "contains_adult_works", alternate = ["adult_section"])
        var containsAdultWorks: Boolean = false,

        @field:AlternateKey("route_page")
        var isRoute: Boolean = false,

        @field:AlternateKey("is_root_subsection")
        var isRootSubsection: Boolean = true,

        @field:AlternateKey("common_action")
        var catalogueActionDate: CatalogueCommonAction? = null,

        @field:AlternateKey("isLastSectionLvl")
        var isLastSectionLvl: Boolean = true
)
