/*
 * Recursive section tree node read by Gson: id, name, nested subSections of the same type, and an
 * adult flag from adult_section.
 */
package ru.zentevia.core.networking.entities.works

import com.google.gson.annotations.SerializedName

class GetSectionItem {
    @SerializedName("id")
    var id: Long = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("subSections")
    var subSections: List<GetSectionItem> = listOf()

    @SerializedName("adult_section")
    var isAdultSection = false
}
