/*
 * Holds the payload of a catalogue rubric list: optional female, male and child categories (child
 * is read into children), a section path, a last-level flag, a title and sections read into
 * rubrics.
 */
package ru.zentevia.data.catalog.contracts

import com.google.gson.annotations.SerializedName

internal data class CatalogueRubricsListDataResponse(
    @SerializedName("female") val female: CategoryResponse? = null,
    @SerializedName("male") val male: CategoryResponse? = null,
    @SerializedName("child") val children: CategoryResponse? = null,
    @SerializedName("sectionPath") val path: String? = "",
    @SerializedName("isLastSectionLvl") val isLastSectionLvl: Boolean? = false,
    @SerializedName("title") val title: String? = "",
    @SerializedName("sections") val rubrics: List<CatalogueRubricResponse> = emptyList()
)
