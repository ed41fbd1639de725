package ru.zentevia.features.basket.logic.secondStep.models

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

import ru.zentevia.core.compose_design_system.utils.StringSource

import unnamed.StreetList

@Immutable
data class StreetInputModel(
    val input: String,
    val isLoading: Boolean,
    val isFocused: Boolean,
    val streetFiasId: String,
    val streetList: StreetList,
    val errorMessage: StringSource? = null
) {

    companion object {}

    // Returns a string resource id of the error, or null when the input is valid
    @StringRes
    fun getDigitError(): Int? {
        // Errors appear only after the field loses focus and holds text. A focused or empty field
        // always yields null.
        return if (!isFocused && input.isNotEmpty()) {
            when {
                !input.any { it.isDigit() } -> {
                    2131951850
                }

                input == "0" -> {
                    2131951852
                }

                else -> {
                    null
                }
            }
        } else {
            null
        }
    }

    // Returns a string resource id of the error, or null when the input is valid
    @StringRes
    fun getFormatError(): Int? {
        return if (!isFocused && input.isNotEmpty()) {
            when {
                // The regex is anchored at both ends, so any one character other than Latin or
                // Cyrillic letters, digits, dot or hyphen fails the whole input. A space fails it
                // too.
                !input.contains("^[a-zA-Zа-яА-ЯёЁ0-9.\\-]*\$".toRegex()) -> {
                    2131951874
                }

                // This runs after the character rule, so "a!" reports the format error rather than
                // the length one.
                input.length < 3 -> {
                    2131951876
                }

                else -> {
                    null
                }
            }
        } else {
            null
        }
    }
}
