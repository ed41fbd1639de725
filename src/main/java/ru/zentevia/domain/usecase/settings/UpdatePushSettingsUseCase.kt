package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

/**
 * systemSettings is a String here, unlike the Int in UpdateSystemSettingsOnServerUseCase.
 */
class UpdatePushSettingsUseCase(private val repository: SettingsRepository) {
    // The repository takes the arguments in reverse order.
    suspend operator fun invoke(userId: String, systemSettings: String) = repository.updatePushSettings(systemSettings, userId)
}
