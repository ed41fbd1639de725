package ru.zentevia.presentation.fragment.collage.search

/**
 * Carries one suggestion's query text as an AutoSuggest subtype.
 */
data class SuggestItemUI(
    val query: String = ""
) : AutoSuggest()
