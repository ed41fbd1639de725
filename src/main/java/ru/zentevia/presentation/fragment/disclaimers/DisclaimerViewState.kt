/*
 * Starts as loading, with neither data nor error, until a result replaces it.
 */
package ru.zentevia.presentation.fragment.disclaimers

data class DisclaimerViewState(
    val data: DisclaimerUIModel? = null,
    val isLoading: Boolean = true,
    val error: String? = null
)
