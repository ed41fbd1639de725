/*
 * Hands a delivery id and its untyped geo list straight to the settings repository, checking
 * neither value first.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class SetDeliveryGeoUseCase(
    private val repository: SettingsRepository
) {
    suspend operator fun invoke(deliveryId: Int, geo: List<Any>) =
        repository.setDeliveryGeo(deliveryId, geo)
}
