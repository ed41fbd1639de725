package ru.zentevia.data.autocompleter.contracts

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import com.google.gson.annotations.SerializedName as AlternateKey

/**
 * Keyword suggestions are nested inside data, and data itself has no default.
 */
data class GetAutocompleteKeywordsSuggestResponse(
    @AlternateKey("data") val data: GetAutocompleteKeywordsSuggestDataResponse
) : EntityDefaultData()
