/*
 * Immutable snapshot of the FAQ list screen's loading, error and items.
 */
package ru.zentevia.presentation.fragment.faq.model

data class FaqListUiState(
    val loading: Boolean = false,
    val error: Boolean = false,
    val data: List<FaqItemUi> = emptyList()
)
