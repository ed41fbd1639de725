/*
 * Holds one autocomplete keyword suggestion: an id plus nullable material and tag.
 */
package ru.zentevia.domain.entity.autocompleter

data class GetAutocompleteKeywordSuggestEntity (
    val id : Long,
    val material: String?,
    val tag: String?,
)
