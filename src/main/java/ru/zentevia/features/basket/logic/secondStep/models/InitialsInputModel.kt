/*
 * Holds a recipient initials field and requires at least two space-separated words, with the first
 * two at least two characters long.
 */
package ru.zentevia.features.basket.logic.secondStep.models

import ru.zentevia.core.compose_design_system.utils.StringSource
import ru.zentevia.features.basket.R
import unnamed.intOrZero

data class InitialsInputModel(
    val input: String,
    val isFocused: Boolean,
    val errorMessage: StringSource? = null,
) {
    companion object {}

    fun validate(): Int? {

        // A focused or blank field yields no error.
        if (isFocused || input.isEmpty()) return null

        // Регулярное выражение
        val regex = Regex("^[a-zA-Z\u0430-\u044F\u0410-\u042F\u0451\u0401\\s-]*$")
        val isMatch = regex.containsMatchIn(input)

        if (!isMatch) {
            return R.string.profile_error_recipient
        }

        // Collapsing whitespace runs turns "  Ann   Lee " into "Ann Lee", which splits into
        // exactly two parts.
        val normalizedInput = input.trim().replace(Regex("\\s+"), " ")
        val splitInput: List<String> = normalizedInput.split(' ')
        // The size check runs first, so by short-circuit getOrNull(0) and getOrNull(1) are reached
        // only when both parts exist; "A Lee" fails on its first part's length of 1.
        if(splitInput.size < 2 || splitInput.getOrNull(0)?.length.intOrZero() < 2 || splitInput.getOrNull(1)?.length.intOrZero() < 2){
            return R.string.validate_initials_requirements
        }
        return null
    }
}
