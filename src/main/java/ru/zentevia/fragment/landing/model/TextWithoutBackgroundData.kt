/*
 * Text block shown without a background, holding only its text.
 */
package ru.zentevia.fragment.landing.model

data class TextWithoutBackgroundData(val text: String) : ViewData
