/*
 * Holds one snapshot of the masters search: mapped suggestions, loading flag and error.
 */
package ru.zentevia.presentation.fragment.collage.search

data class SearchMastersViewState(
    val data: List<SuggestMasterUI>? = null,
    val isLoading: Boolean = false,
    val error: String? = null
)
