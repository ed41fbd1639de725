/*
 * Keyword payload in which "search_result" is read into the list of keyword suggestions.
 */
package ru.zentevia.data.autocompleter.contracts

import com.google.gson.annotations.SerializedName

data class GetAutocompleteKeywordsSuggestDataResponse(
    @SerializedName("search_result") val list: List<GetAutocompleteKeywordSuggestResponse>
)
