package ru.zentevia.data.autocompleter.contracts

import unnamed.AlternateKey

/**
 * items is nullable yet defaults to empty, so readers must still handle null.
 */
internal data class GetAutoCompleteItemsOmitErrorDataResponse(
    @AlternateKey("search_result") val items: List<String>? = emptyList()
)
