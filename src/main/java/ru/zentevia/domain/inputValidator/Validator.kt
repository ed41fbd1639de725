/*
 * Contract for checking a possibly null string, returning validity plus optional feedback text.
 */
package ru.zentevia.domain.inputValidator

interface Validator {
    fun validate(entity: String?): ValidateResult

    data class ValidateResult(
        val isValid: Boolean,
        val feedback: String? = null
    )
}
