/*
 * Top-level keyword suggest response whose "data" object wraps the search results, extending
 * EntityDefaultData.
 */
package ru.zentevia.data.autocompleter.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName

data class GetAutocompleteKeywordsSuggestResponse(
    @SerializedName("data") val data: GetAutocompleteKeywordsSuggestDataResponse
) : EntityDefaultData()
