package ru.zentevia.features.basket.logic.secondStep.models

import androidx.compose.foundation.text.input.TextFieldState
import ru.zentevia.core.compose_design_system.utils.StringSource

/**
 * copy() shares the same TextFieldState object between the old and new instance.
 */
data class CommentInputModel(
    val input: TextFieldState,
    val isFocused: Boolean,
    val errorMessage: StringSource? = null
) {

    // Error string resource for the current text, or null while focused, empty or valid
    fun validateInput(): Int? = when {
        isFocused -> null
        // There is no minimum length here, only the forbidden-character check.
        input.text.isEmpty() -> null
        "[{}\"^']".toRegex().containsMatchIn(input.text) -> R.string.error_field_not_valid_characters
        else -> null
    }

    companion object {}
}
