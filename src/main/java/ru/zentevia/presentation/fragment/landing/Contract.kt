/*
 * Defines the result of parsing a landing page: a title string plus an ordered list of display
 * blocks.
 */
package ru.zentevia.presentation.fragment.landing

import ru.zentevia.presentation.fragment.landing.model.ViewData

interface Contract {
    data class LandingData(
        val title: String,
        val items: List<ViewData>
    )
}
