/*
 * Reads one user's email notification settings through the settings repository, adding no logic of
 * its own.
 */
package ru.zentevia.domain.usecase.setting

import ru.zentevia.domain.entity.storybookActions.DomainSDEntity
import ru.zentevia.domain.repositories.SettingsRepository

class GetEmailNotificationsUseCase  (
    private val repository: SettingsRepository

) {
    suspend operator fun invoke(userId: Long): Result<DomainSDEntity> {
        return repository.getEmailNotifications(userId)
    }
}
