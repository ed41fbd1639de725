package ru.zentevia.domain.usecase.settings

import javax.inject.Inject
import unnamed.SettingsRepository

class GetLastSystemSettingsUseCase @Inject constructor(private val repository: SettingsRepository) {
    /**
     * Suspends, so callers need a coroutine; id goes to the repository unchanged.
     */
    suspend operator fun invoke(id: Int) = repository.getLastSystemSettings(id)
}
