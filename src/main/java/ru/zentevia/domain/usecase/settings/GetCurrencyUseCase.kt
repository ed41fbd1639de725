/*
 * Returns the settings repository's getCurrency result directly, with no caching or
 * transformation.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class GetCurrencyUseCase(
    private val repository: SettingsRepository
) {
    suspend fun getCurrency() = repository.getCurrency()
}
