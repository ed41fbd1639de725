/*
 * Holds the "search_result" suggestion strings; the type is nullable, with an empty list as the
 * Kotlin default.
 */
package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName

internal data class GetAutoCompleteItemsOmitErrorDataResponse(
    @SerializedName("search_result") val items: List<String>? = emptyList()
)
