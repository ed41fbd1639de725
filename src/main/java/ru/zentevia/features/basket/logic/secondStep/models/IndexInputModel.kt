/*
 * Holds an index field's text, focus and error, and checks the text to choose an error string
 * resource or none.
 */
package ru.zentevia.features.basket.logic.secondStep.models

import ru.zentevia.core.compose_design_system.utils.StringSource
import ru.zentevia.features.basket.R
import unnamed.countCharacters

data class IndexInputModel(
    val input: String,
    val isFocused: Boolean,
    val errorMessage: StringSource? = null
) {

    companion object {}

    /**
     * Returns the string resource id of the first failed check, or null when the field is focused,
     * empty or valid.
     */
    fun validate(): Int? {
        if (isFocused || input.isEmpty()) return null

        // The ^ and $ anchors with * make this a whole-input check on letters, digits, whitespace
        // and hyphens.
        val isMatches = Regex("^[a-zA-Z\u0430-\u044f\u0410-\u042f\u0451\u04010-9\\s\\-]*$").containsMatchIn(input)
        return if (!isMatches) {
            R.string.delivery_error_xx
        } else {
            val countCharacters = input.countCharacters()

            // For example, if countCharacters gives 12, the first branch misses and 12 lies
            // outside 3 until 10, so the result is data_field_incomplete.
            when {
                countCharacters < 3 -> R.string.validate_min_3
                // A count from 3 to 9 passes. A count of exactly 3 passes too, and does
                // not land on validate_min_3.
                countCharacters !in 3 until 10 -> R.string.data_field_incomplete
                else -> null
            }
        }
    }
}
