/*
 * Stands in for the EmailNotificationSettingsRepository interface that EmailNotificationSettingsRepositoryImpl (data/emailnotificationsettings/repository) implements:
 * the members it overrides, as their callers call them.
 */
package ru.zentevia.domain.emailnotificationsettings.repository

import ru.zentevia.domain.entity.storybookActions.DomainSDEntity

interface EmailNotificationSettingsRepository {
    suspend fun getEmailNotifications(userId: Long): Result<DomainSDEntity>

    suspend fun updateEmailNotifications(value: String, key: String, pushIdentifier: String): Result<DomainSDEntity>
}
