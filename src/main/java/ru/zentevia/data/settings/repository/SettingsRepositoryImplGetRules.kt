/*
 * Hands the rules request for one key to the repository and returns its Result unchanged.
 */
package ru.zentevia.data.settings.repository

import ru.zentevia.domain.entity.settings.DisclaimerEntity

internal class SettingsRepositoryImplGetRules(
    private val repository: SettingsRepositoryImpl,
    private val key: String,
) {

    suspend fun invoke(): Result<DisclaimerEntity> {
        return repository.getRules(key)
    }
}
