package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * id is a String here, while keyword suggestions use a Long id.
 */
data class GetLocationResponse(
    @AlternateKey("id") val id: String,
    @AlternateKey("label") val label: String
)
