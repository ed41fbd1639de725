/*
 * Forwards an optional title, an optional delivery type id and a master flag to the settings
 * repository unchanged; nulls are not replaced with defaults.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class CreateDeliveryTemplateUseCase(
    private val repository: SettingsRepository
) {
    suspend fun createDeliveryTemplate(title: String?, deliveryTypeId: Int?, isMaster: Boolean) =
        repository.createDeliveryTemplate(title, deliveryTypeId, isMaster)
}
