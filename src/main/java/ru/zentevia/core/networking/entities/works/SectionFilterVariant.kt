/*
 * Gson model of one filter choice, keyed by "id" or "filterId", with its selected state. Two
 * variants with equal id are equal whatever their name or selection.
 */
package ru.zentevia.core.networking.entities.works

import com.google.gson.annotations.SerializedName

data class SectionFilterVariant @JvmOverloads constructor(

    @SerializedName("id", alternate = ["filterId"])
    var id: Long = 0L,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("selected")
    var selected: Boolean = false,

    ) {

    override fun equals(other: Any?): Boolean {
        if (other !is SectionFilterVariant) return false
        return id == other.id
    }

    override fun hashCode(): Int {
        return id.toString().hashCode()
    }
}
