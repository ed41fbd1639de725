/*
 * Gson-mapped section tree: each section holds an id, a name and nested subsections of the same
 * type.
 */
package ru.zentevia.fragment.works.model

import com.google.gson.annotations.SerializedName

class GetSectionItem {

    @SerializedName("id")
    var id: Long = 0

    @SerializedName("name")
    var name: String = ""

    @SerializedName("subSections")
    var subSections: List<GetSectionItem> = emptyList()
}
