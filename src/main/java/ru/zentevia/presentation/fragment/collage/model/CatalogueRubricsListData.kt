/*
 * Gson model of a catalogue listing: optional female, male and child Category groups, the current
 * section path, title and last-level flag, and a CatalogueRubric list that stays empty when
 * "sections" is absent.
 */
package ru.zentevia.presentation.fragment.collage.model

import com.google.gson.annotations.SerializedName

class CatalogueRubricsListData {
    @SerializedName("female")
    var female: Category? = null

    @SerializedName("male")
    var male: Category? = null

    @SerializedName("child")
    var children: Category? = null

    @SerializedName("sectionPath")
    var path: String? = ""

    @SerializedName("isLastSectionLvl")
    var isLastSectionLvl: Boolean? = false

    @SerializedName("title")
    var title: String? = ""

    @SerializedName("sections")
    var rubrics: List<CatalogueRubric> = emptyList()
}
