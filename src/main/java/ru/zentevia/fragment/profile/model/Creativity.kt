/*
 * A creativity whose id and label Gson can read from either of two key names per field;
 * creativities are compared only by id and shown by their label.
 */
package ru.zentevia.fragment.profile.model

import com.google.gson.annotations.SerializedName

data class Creativity(
    @SerializedName("section_id", alternate = ["id"])
    val id: Long,
    @SerializedName("section", alternate = ["label"]) val label: String
) {

    // Creativities are compared by id only
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other is Creativity) return other.id == id
        // Reached only for objects that are not Creativity, where Any's identity check returns
        // false.
        return super.equals(other)
    }

    /**
     * The hash uses the id alone, so creativities with equal ids hash alike whatever their labels.
     */
    override fun hashCode(): Int {
        return id.toString().hashCode()
    }

    override fun toString(): String {
        return label
    }

}
