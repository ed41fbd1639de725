/*
 * A location entry that equals another only when both id and label match, and that prints as its
 * label alone.
 */
package ru.zentevia.fragment.profile.model

import com.google.gson.annotations.SerializedName

data class EntityLocation(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String
) {
    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is EntityLocation &&
                id == other.id &&
                label == other.label
    }

    /**
     * Combines both fields to match equals, which compares both.
     */
    override fun hashCode() = id.hashCode() * 31 + label.hashCode()

    override fun toString(): String {
        return label
    }
}
