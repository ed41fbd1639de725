package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * items is nullable yet defaults to empty, so readers must still handle null.
 */
internal data class GetAutoCompleteItemsOmitErrorDataResponse(
    @AlternateKey("search_result") val items: List<String>? = emptyList()
)
