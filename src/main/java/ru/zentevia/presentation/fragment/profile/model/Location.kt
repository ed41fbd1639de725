package ru.zentevia.presentation.fragment.profile.model

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Each field carries an AlternateKey naming its key: "id" and "label".
 */
data class Location(
    @field:AlternateKey("id") val id: String,
    @field:AlternateKey("label") val label: String
)
