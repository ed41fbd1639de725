package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Holds the hit list read from the search_result key.
 */
data class GetMastersAfterSearchDataResponse(
    @AlternateKey("search_result")
    val result: List<GetMasterAfterSearchResponse>
)
