/*
 * Exposes getDownloadLink from the settings repository as a suspend call that takes no arguments.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.data.settings.repository.SettingsRepositoryImpl
import ru.zentevia.domain.repositories.SettingsRepository

class GetDownloadLinkUseCase(
    private val repository: SettingsRepository,
) {
    /**
     * The return type is inferred from getDownloadLink.
     */
    suspend operator fun invoke() = (repository as SettingsRepositoryImpl).getDownloadLink()
}
