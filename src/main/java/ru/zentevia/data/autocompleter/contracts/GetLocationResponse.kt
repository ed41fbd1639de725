/*
 * One location entry: a string id and a display label.
 */
package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName

data class GetLocationResponse(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String
)
