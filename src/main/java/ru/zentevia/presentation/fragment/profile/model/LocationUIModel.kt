package ru.zentevia.presentation.fragment.profile.model

import com.google.gson.annotations.SerializedName as AlternateKey

data class LocationUIModel(
  @AlternateKey("id") val id: String,
  @AlternateKey("label") val label: String
) {
    /**
     * Turning this model into text gives only its label, never the id.
     */
    override fun toString(): String = label
}
