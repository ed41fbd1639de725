/*
 * Gson model of a catalogue response: the section list, three optional Category groups and the
 * current section path.
 */
package ru.zentevia.fragment.collage.model

import com.google.gson.annotations.SerializedName

class CatalogueRubricsListData {

    @SerializedName("sections")
    var rubrics: List<CatalogueRubric> = emptyList()

    @SerializedName("male")
    var male: Category? = null

    @SerializedName("child")
    var children: Category? = null

    @SerializedName("female")
    var female: Category? = null

    @SerializedName("sectionPath")
    var path: String? = ""

    /**
     * Nullable, unlike the flag in CatalogueRubric, so a JSON null is kept.
     */
    @SerializedName("isLastSectionLvl")
    var isLastSectionLvl: Boolean? = false

}
