/*
 * Delegates to getFAQList on the settings repository and returns its result.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.data.settings.repository.SettingsRepositoryImpl
import ru.zentevia.domain.repositories.SettingsRepository

class GetFAQListUseCase(
    private val repository: SettingsRepository,
) {
    /**
     * Callable only from a coroutine.
     */
    suspend operator fun invoke() = (repository as SettingsRepositoryImpl).getFAQList()
}
