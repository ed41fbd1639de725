/*
 * Hands a shipping country id to the settings repository; no user id is passed.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class UpdateShipCountryUseCase(private val repository: SettingsRepository) {
    suspend operator fun invoke(countryId: Long) = repository.updateShipCountry(countryId)
}
