/*
 * Holds the city search text, focus flag and an error message with no default value.
 */
package ru.zentevia.features.basket.logic.secondStep.models

import ru.zentevia.core.compose_design_system.utils.StringSource

data class CityInputModel(
    val searchCity: String,
    val isFocused: Boolean,
    val errorMessage: StringSource?,
) {
    companion object {}
}
