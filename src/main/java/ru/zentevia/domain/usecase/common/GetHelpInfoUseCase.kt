/*
 * Fetches help text by delegating to the settings repository with an optional help type.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.SettingsRepository

class GetHelpInfoUseCase(private val commonRepository: SettingsRepository) {
    /**
     * A null typeHelp is forwarded untouched, and the repository decides how to handle it.
     */
    suspend operator fun invoke(typeHelp: String?): Result<String> {
        return commonRepository.getHelpInfo(typeHelp)
    }
}
