package ru.zentevia.features.basket.logic.secondStep.models

import ru.zentevia.core.compose_design_system.utils.StringSource

import unnamed.phoneLength

data class PhoneInputModel(
    val input: String,
    val isFocused: Boolean,
    val errorMessage: StringSource? = null,
) {
    // string resource id shown for an incomplete number, or null when there is nothing to report
    val errorMessageResId: Int?
        get() = when {
            // This check runs first, so a number of at least ten phoneLength() units never shows
            // an error, whatever the focus.
            input.phoneLength() >= PHONE_MASK_LENGTH -> null
            // Only an unfocused, non-empty, too-short number gets an error.
            isFocused -> null
            input.isEmpty() -> null
            else -> 2131953136
        }


    companion object {

        private const val PHONE_MASK_LENGTH = 10
    }
}
