/*
 * Returns the delivery rules status from the settings repository; being suspending, it must be
 * called from a coroutine.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class GetDeliveryRulesStatusUseCase(
    private val repository: SettingsRepository
) {
    suspend fun getDeliveryRulesStatus() = repository.getDeliveryRulesStatus()
}
