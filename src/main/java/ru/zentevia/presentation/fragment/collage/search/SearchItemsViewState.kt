/*
 * Holds one snapshot of the works autocomplete search: results, loading flag and error.
 */
package ru.zentevia.presentation.fragment.collage.search

data class SearchItemsViewState(
    val data: List<String>? = null,
    val isLoading: Boolean = false,
    val error: String? = null
)
