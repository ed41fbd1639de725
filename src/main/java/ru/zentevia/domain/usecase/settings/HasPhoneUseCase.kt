package ru.zentevia.domain.usecase.settings

import unnamed.SettingsRepository

class HasPhoneUseCase(
    private val repository: SettingsRepository
) {
    /**
     * Return type is inferred from the repository call, so it changes whenever that signature
     * does.
     */
    suspend operator fun invoke() =
        repository.hasPhone()
}
