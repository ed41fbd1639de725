package ru.zentevia.domain.entity.authorization

/**
 * Outcome of EmailSettingsService.setEmail, shaped like GetEnvironmentResult.
 */
sealed interface SetEmailResult {
    data object Success : SetEmailResult

    data class Error(val message: String) : SetEmailResult

    data object NetworkError : SetEmailResult
}
