package ru.zentevia.presentation.fragment.landing.model

// Written from its callers (Parser, ItemsAdapter, TextWithoutBackgroundViewHolder): a text block of the landing page.
/**
 * The parser stores the string "null" when text is missing.
 */
data class TextWithoutBackgroundData(@JvmField val text: String) : ViewData
