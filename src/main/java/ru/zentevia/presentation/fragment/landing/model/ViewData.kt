package ru.zentevia.presentation.fragment.landing.model

/**
 * Marks types that Parser produces as landing blocks and LandingView holds.
 */
interface ViewData
