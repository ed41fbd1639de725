/*
 * Gson-mapped filter group read from "id" or "groupId", with a name and its filter variants; the
 * defaults allow partial construction.
 */
package ru.zentevia.fragment.works.model

import com.google.gson.annotations.SerializedName

data class SectionFilterItem @JvmOverloads constructor(

    @SerializedName(value = "id", alternate = ["groupId"])
    var id: Long = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("filters")
    var filters: Array<SectionFilterVariant> = arrayOf()
) {

    /**
     * Only id decides equality, so groups that differ in name or filters still match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SectionFilterItem) return false
        return this.id == other.id
    }

    override fun hashCode(): Int {
        return this.id.toString().hashCode()
    }
}
