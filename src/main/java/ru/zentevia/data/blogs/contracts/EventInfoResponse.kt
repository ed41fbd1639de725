/*
 * Pairs a label string with a value string read from JSON.
 */
package ru.zentevia.data.blogs.contracts

import com.google.gson.annotations.SerializedName

data class EventInfoResponse(
    @SerializedName("label") val label: String,
    @SerializedName("value") val value: String
)
