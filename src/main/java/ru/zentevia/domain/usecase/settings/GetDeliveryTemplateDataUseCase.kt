/*
 * Forwards an id to the settings repository's getDeliveryTemplateData and returns its result.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.data.settings.repository.SettingsRepositoryImpl
import ru.zentevia.domain.repositories.SettingsRepository

class GetDeliveryTemplateDataUseCase(
    private val repository: SettingsRepository,
) {
    /**
     * Throws ClassCastException unless repository is a SettingsRepositoryImpl.
     */
    suspend operator fun invoke(id: Long) = (repository as SettingsRepositoryImpl).getDeliveryTemplateData(id)
}
