package ru.zentevia.data.autocompleter.contracts

import unnamed.AlternateKey

/**
 * id is a String here, while keyword suggestions use a Long id.
 */
data class GetLocationResponse(
    @AlternateKey("id") val id: String,
    @AlternateKey("label") val label: String
)
