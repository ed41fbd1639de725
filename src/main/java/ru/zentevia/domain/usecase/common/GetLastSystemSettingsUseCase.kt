/*
 * Thin wrapper that asks the settings repository for the last system settings value.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.SettingsRepository

class GetLastSystemSettingsUseCase(private val commonRepository: SettingsRepository) {
    /**
     * The Int argument is forwarded, and the repository's Result<Int> is returned without any
     * transformation.
     */
    suspend operator fun invoke(systemSettings: Int): Result<Int> {
        return commonRepository.getLastSystemSettings(systemSettings)
    }
}
