package ru.zentevia.data.autocompleter.contracts

import unnamed.AlternateKey

/**
 * Holds the hit list read from the search_result key.
 */
data class GetMastersAfterSearchDataResponse(
    @AlternateKey("search_result")
    val result: List<GetMasterAfterSearchResponse>
)
