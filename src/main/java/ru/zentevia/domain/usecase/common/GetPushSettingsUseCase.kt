/*
 * Retrieves the push settings for an optional token through the settings repository.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.entity.PushSettings
import ru.zentevia.domain.repositories.SettingsRepository

class GetPushSettingsUseCase(
    private val repository: SettingsRepository
) {
    /**
     * The returned list may hold null elements, so callers must check each entry before using it.
     */
    suspend operator fun invoke(token: String?): Result<List<PushSettings?>> {
        return repository.getPushSettings(token)
    }
}
