/*
 * Gson model of a filter group, read from either "id" or "groupId", that holds its selectable
 * variants. Identity rests on id alone.
 */
package ru.zentevia.core.networking.entities.works

import com.google.gson.annotations.SerializedName

data class SectionFilterItem @JvmOverloads constructor(
    @SerializedName("id", alternate = ["groupId"])
    var id: Long = 0L,

    @SerializedName("name")
    var name: String? = "",

    @SerializedName(value = "filters")
    var filters: Array<SectionFilterVariant> = emptyArray()

) {

    override fun equals(other: Any?): Boolean {
        if (other !is SectionFilterItem) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        // Hashes the id's decimal text, which matches equals comparing only id.
        return id.toString().hashCode()
    }
}
