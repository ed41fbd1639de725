/*
 * Holds the optional header and HTML body of one loaded document.
 */
package ru.zentevia.presentation.fragment.disclaimers

data class DisclaimerUIModel(
    val header: String? = null,
    val body: String? = null,
)
