/*
 * Gson-mapped location entry whose toString returns only its label, never the id.
 */
package ru.zentevia.presentation.fragment.profile.model

import com.google.gson.annotations.SerializedName

data class LocationUIModel(
  @SerializedName("id") val id: String,
  @SerializedName("label") val label: String
) {
    override fun toString(): String = label
}
