/*
 * Text block shown with a background, holding only its text.
 */
package ru.zentevia.fragment.landing.model

data class TextWithBackgroundData(val text: String) : ViewData
