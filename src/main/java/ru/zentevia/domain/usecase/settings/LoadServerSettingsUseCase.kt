package ru.zentevia.domain.usecase.settings

import unnamed.SettingsRepository

class LoadServerSettingsUseCase(
    private val repository: SettingsRepository
) {
    /**
     * All three arguments are forwarded unchanged and in order; nothing is validated here.
     */
    suspend operator fun invoke(desktopVersion: Int, osName: String, marketingNotifications: String) =
        repository.loadServerSettings(desktopVersion, osName, marketingNotifications)
}
