/*
 * Wraps the search_result array of masters that a search returns.
 */
package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName

data class GetMastersAfterSearchDataResponse(
    @SerializedName("search_result")
    val result: List<GetMasterAfterSearchResponse>
)
