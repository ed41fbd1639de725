/*
 * Passes three string settings unchanged and in the same order to the update method of the
 * repository implementation class.
 */
package ru.zentevia.domain.usecase.emailNotificationSettings

import ru.zentevia.data.emailnotificationsettings.repository.EmailNotificationSettingsRepositoryImpl
import ru.zentevia.domain.emailnotificationsettings.repository.EmailNotificationSettingsRepository

class UpdateEmailNotificationsUseCase(
    private val repository: EmailNotificationSettingsRepository
) {

    /**
     * This works only when the injected repository is the implementation class; otherwise the cast
     * throws ClassCastException.
     */
    suspend operator fun invoke(disturb: String, item: String, talk: String) =
        (repository as EmailNotificationSettingsRepositoryImpl).updateEmailNotifications(disturb, item, talk)
}
