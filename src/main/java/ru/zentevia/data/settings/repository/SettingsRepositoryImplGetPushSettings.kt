/*
 * Hands the push-settings request for one key to the repository and returns its Result unchanged.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.domain.entity.settings.PushSettingsEntity

internal class SettingsRepositoryImplGetPushSettings(
    private val repository: SettingsRepositoryImpl,
    private val key: String,
) {

    suspend fun invoke(): Result<List<PushSettingsEntity>> {
        return repository.getPushSettings(key)
    }
}
