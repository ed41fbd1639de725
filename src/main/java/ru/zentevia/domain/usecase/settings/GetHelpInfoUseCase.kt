/*
 * Forwards a help type to getHelpInfo on the settings repository.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.data.settings.repository.SettingsRepositoryImpl
import ru.zentevia.domain.repositories.SettingsRepository

class GetHelpInfoUseCase(
    private val repository: SettingsRepository,
) {
    /**
     * A null helpType is forwarded as is.
     */
    suspend operator fun invoke(helpType: String?) = (repository as SettingsRepositoryImpl).getHelpInfo(helpType)
}
