/*
 * Sends a currency id to the settings repository's update call and returns that call's result
 * unchanged.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class UpdateCurrencyUseCase(
    private val repository: SettingsRepository
) {
    suspend operator fun invoke(currencyId: Int) =
        repository.updateCurrency(currencyId)
}
