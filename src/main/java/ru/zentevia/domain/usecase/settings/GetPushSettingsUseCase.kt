/*
 * Forwards a non-null string key to the repository's push-settings call and returns its result as
 * is.
 */
package ru.zentevia.domain.usecase.settings

import javax.inject.Inject
import ru.zentevia.domain.repositories.SettingsRepository

class GetPushSettingsUseCase @Inject constructor(private val repository: SettingsRepository) {
    suspend operator fun invoke(key: String) = repository.getPushSettings(key)
}
