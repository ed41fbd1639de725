/*
 * Immutable snapshot of one FAQ page's body and status flags.
 */
package ru.zentevia.presentation.fragment.faq.model

data class FaqPageUiSate(
    val pageBody: CharSequence = "",
    val loading: Boolean = false,
    val error: Boolean = false,
    val showJournalBanner: Boolean = false
)
