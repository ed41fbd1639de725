/*
 * The emailNotificationSettingsUsecase Koin module: the use cases that its compiled body in unnamed/ registers, each a
 * factory whose constructor parameters Koin resolves by type.
 */
package ru.zentevia.core.di.usecases.emailNotificationSettings

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import ru.zentevia.domain.usecase.emailNotificationSettings.GetEmailNotificationsUseCase
import ru.zentevia.domain.usecase.emailNotificationSettings.UpdateEmailNotificationsUseCase

val emailNotificationSettingsUsecase = module {
    factoryOf(::GetEmailNotificationsUseCase)
    factoryOf(::UpdateEmailNotificationsUseCase)
}
