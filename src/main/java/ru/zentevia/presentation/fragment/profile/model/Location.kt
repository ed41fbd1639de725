package ru.zentevia.presentation.fragment.profile.model

import unnamed.AlternateKey

/**
 * Each field carries an AlternateKey naming its key: "id" and "label".
 */
data class Location(
    @field:AlternateKey("id") val id: String,
    @field:AlternateKey("label") val label: String
)
