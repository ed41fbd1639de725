package ru.zentevia.features.basket.logic.secondStep.models

import ru.zentevia.core.compose_design_system.utils.StringSource
import kotlinx.collections.immutable.ImmutableList

/**
 * Holds the address field text, its focus flag and the saved address.
 */
data class AddressInputModel(
    val input: String,
    val isFocused: Boolean,
    val savedAddress: ImmutableList<SavedAddressUIModel>,
    val savedAddressBottomSheet: Unit? = null,
    val errorMessage: StringSource? = null
) {

    // Error string resource for the current input, or null while focused, empty or valid
    fun validateInput(): Int? = when {
        isFocused -> null
        input.isEmpty() -> null
        // Inputs of one character are rejected; two or more pass this check.
        input.length < 2 -> R.string.error_field_minimum_2_characters
        "[{}\"^']".toRegex().containsMatchIn(input) -> R.string.error_field_not_valid_characters
        else -> null
    }

    companion object {}
}
