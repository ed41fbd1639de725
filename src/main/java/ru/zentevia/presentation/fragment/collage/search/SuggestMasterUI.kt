package ru.zentevia.presentation.fragment.collage.search

/**
 * Carries the user id, name and optional avatar shown per master result.
 */
data class SuggestMasterUI(
    val userId: Long = 0,
    val name: String = "",
    val avatar: String? = null
) : AutoSuggest()
