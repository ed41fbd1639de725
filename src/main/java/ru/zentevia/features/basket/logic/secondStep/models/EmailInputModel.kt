/*
 * Holds an email field's text, focus and visibility, with an optional error message defaulting to
 * none.
 */
package ru.zentevia.features.basket.logic.secondStep.models

import ru.zentevia.core.compose_design_system.utils.StringSource

data class EmailInputModel(
    val input: String,
    val isFocused: Boolean,
    val isVisible: Boolean,
    val errorMessage: StringSource? = null
) {
    companion object {}
}
