/*
 * Sends an email notification settings update to SettingsRepository and returns its Result.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.entity.storybookActions.DomainSDEntity
import ru.zentevia.domain.repositories.SettingsRepository

class UpdateEmailNotificationsUseCase (
    private val repository: SettingsRepository
) {

    /**
     * The nullable arguments are forwarded unchecked and in the same order.
     */
    suspend operator fun invoke(id: String?, type: String?, params: String?): Result<DomainSDEntity> =
        repository.updateEmailNotifications(id, type, params)
}
