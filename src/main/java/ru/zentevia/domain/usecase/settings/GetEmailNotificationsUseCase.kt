/*
 * Loads email notification settings for a user id through SettingsRepository.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.entity.storybookActions.DomainSDEntity
import ru.zentevia.domain.repositories.SettingsRepository

class GetEmailNotificationsUseCase (
    private val repository: SettingsRepository
) {

    /**
     * Passes the repository's Result through without mapping it.
     */
    suspend operator fun invoke(userId: Long): Result<DomainSDEntity> =
        repository.getEmailNotifications(userId)
}
