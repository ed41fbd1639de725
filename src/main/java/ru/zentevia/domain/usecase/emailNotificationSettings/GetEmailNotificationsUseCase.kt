/*
 * Fetches the email notification settings for an id by calling a method on the repository
 * implementation class rather than on the interface.
 */
package ru.zentevia.domain.usecase.emailNotificationSettings

import ru.zentevia.data.emailnotificationsettings.repository.EmailNotificationSettingsRepositoryImpl
import ru.zentevia.domain.emailnotificationsettings.repository.EmailNotificationSettingsRepository

class GetEmailNotificationsUseCase(
    private val repository: EmailNotificationSettingsRepository
) {

    /**
     * The cast throws ClassCastException unless the injected repository is the implementation
     * class.
     */
    suspend operator fun invoke(id: Long) =
        (repository as EmailNotificationSettingsRepositoryImpl).getEmailNotifications(id)
}
