/*
 * Fetches the data for building a new delivery template straight from the settings repository,
 * unchanged.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class GetDataForNewDeliveryTemplateUseCase(
    private val repository: SettingsRepository
) {
    suspend fun getDataForNewDeliveryTemplate() = repository.getDataForNewDeliveryTemplate()
}
