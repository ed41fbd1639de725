/*
 * Environment lookup outcome: screen texts, a residency flag and allowed emails on success, an
 * error message, or NetworkError.
 */
package ru.zentevia.domain.entity.authorization

sealed interface GetEnvironmentResult {
    data class Success(
        val title: String,
        val text: String,
        val buttonText: String,
        val isResident: Boolean,
        val allowedEmails: List<String>
    ) : GetEnvironmentResult

    data class Error(val message:String) : GetEnvironmentResult

    /**
     * Holds no message, unlike Error.
     */
    data object NetworkError : GetEnvironmentResult
}
