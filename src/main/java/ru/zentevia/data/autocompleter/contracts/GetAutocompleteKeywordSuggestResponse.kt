/*
 * One keyword suggestion; no property is annotated, so JSON keys match the property names.
 */
package ru.zentevia.data.autocompleter.contracts

data class GetAutocompleteKeywordSuggestResponse(
    val id: Long = 0L,
    val material: String? = null,
    val tag: String? = null,
)
