/*
 * Same id and label shape as EntityLocation with equality on both fields, but it keeps the
 * generated data class toString because none is overridden.
 */
package ru.zentevia.fragment.profile.model

import com.google.gson.annotations.SerializedName

data class Location(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String
){
    override fun equals(other: Any?): Boolean {
        return this === other ||
                other is Location &&
                id == other.id &&
                label == other.label
    }

    override fun hashCode() = id.hashCode() * 31 + label.hashCode()
}
