/*
 * Saves a change to email notification settings by passing the three strings to the settings
 * repository without checks.
 */
package ru.zentevia.domain.usecase.setting

import ru.zentevia.domain.entity.storybookActions.DomainSDEntity
import ru.zentevia.domain.repositories.SettingsRepository

class UpdateEmailNotificationsUseCase  (
    private val repository: SettingsRepository

) {
    /**
     * The repository's Result comes back as is.
     */
    suspend operator fun invoke(id:String, type: String, params: String): Result<DomainSDEntity> {
        return repository.updateEmailNotifications(id, type, params)
    }
}
