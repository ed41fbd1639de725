/*
 * Wraps the settings repository's getDeliveryTemplates call as a suspend use case that takes no
 * arguments.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.data.settings.repository.SettingsRepositoryImpl
import ru.zentevia.domain.repositories.SettingsRepository

class GetDeliveryTemplatesUseCase(
    private val repository: SettingsRepository,
) {
    /**
     * Other SettingsRepository implementations fail this cast.
     */
    suspend operator fun invoke() = (repository as SettingsRepositoryImpl).getDeliveryTemplates()
}
