/*
 * Lets callers ask the settings repository whether a phone exists by calling the instance like a
 * function.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class HasPhoneUseCase(
    private val repository: SettingsRepository
) {
    suspend operator fun invoke() =
        repository.hasPhone()
}
