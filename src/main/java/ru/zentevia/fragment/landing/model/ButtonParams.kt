/*
 * Groups a button's text, link and color into one value.
 */
package ru.zentevia.fragment.landing.model

data class ButtonParams(
    val text: String,
    val link: String,
    val color: String
)
