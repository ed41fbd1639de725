package ru.zentevia.domain.usecase.settings

import unnamed.SettingsRepository

class UpdateTokenUseCase(private val repository: SettingsRepository) {
    /**
     * Forwards all three strings in the given order; the repository call's result is returned as
     * is.
     */
    suspend operator fun invoke(userId: String, userToken: String, appVersion: String) = repository.updateToken(userId, userToken, appVersion)
}
