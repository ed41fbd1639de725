package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * path, title and isLastSectionLvl are nullable despite non-null defaults, so callers must still
 * handle null.
 */
internal data class CatalogueRubricsListDataResponse(
    @AlternateKey("female") val female: CategoryResponse? = null,
    @AlternateKey("male") val male: CategoryResponse? = null,
    @AlternateKey("child") val children: CategoryResponse? = null,
    @AlternateKey("sectionPath") val path: String? = "",
    @AlternateKey("isLastSectionLvl") val isLastSectionLvl: Boolean? = false,
    @AlternateKey("title") val title: String? = "",
    @AlternateKey("sections") val rubrics: List<CatalogueRubricResponse> = emptyList()
)
