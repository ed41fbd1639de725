/*
 * Passes an integer system settings value unchanged to the repository's server-update call and
 * returns its result.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class UpdateSystemSettingsOnServerUseCase(private val repository: SettingsRepository) {
    suspend operator fun invoke(systemSettings: Int) = repository.updateSystemSettingsOnServer(systemSettings)
}
