package ru.zentevia.presentation.fragment.profile.model

import unnamed.AlternateKey

data class LocationUIModel(
  @AlternateKey("id") val id: String,
  @AlternateKey("label") val label: String
) {
    /**
     * Turning this model into text gives only its label, never the id.
     */
    override fun toString(): String = label
}
