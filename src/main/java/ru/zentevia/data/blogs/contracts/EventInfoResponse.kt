package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * One label and value pair, both kept as plain strings.
 */
data class EventInfoResponse(
    @AlternateKey("label") val label: String,
    @AlternateKey("value") val value: String
)
