/*
 * Holds the apartment field's text, its focus flag and an optional error to show.
 */
package ru.zentevia.features.basket.logic.secondStep.models

import ru.zentevia.core.compose_design_system.utils.StringSource

data class ApartmentInputModel(
    val input: String,
    val isFocused: Boolean,
    val errorMessage: StringSource? = null,
) {
    companion object {}
}
