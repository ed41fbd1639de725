package ru.zentevia.data.blogs.contracts

import unnamed.AlternateKey

/**
 * One label and value pair, both kept as plain strings.
 */
data class EventInfoResponse(
    @AlternateKey("label") val label: String,
    @AlternateKey("value") val value: String
)
