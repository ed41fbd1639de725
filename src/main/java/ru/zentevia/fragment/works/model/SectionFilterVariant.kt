/*
 * Gson-mapped filter option read from "id" or "filterId", with a name and a selected flag.
 */
package ru.zentevia.fragment.works.model

import com.google.gson.annotations.SerializedName

data class SectionFilterVariant @JvmOverloads constructor(

    @SerializedName(value = "id", alternate = ["filterId"])
    var id: Long = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("selected")
    var selected: Boolean = false
) {

    /**
     * Only id counts, so toggling selected leaves equality and hash unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is SectionFilterVariant) return false
        return this.id == other.id
    }

    override fun hashCode(): Int {
        return this.id.toString().hashCode()
    }
}
