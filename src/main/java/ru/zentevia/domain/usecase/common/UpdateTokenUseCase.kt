/*
 * Forwards a device-token replacement to SettingsRepository.updateToken.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.SettingsRepository

class UpdateTokenUseCase(private val commonRepository: SettingsRepository) {

    /**
     * Passes arguments in the same order; the result type is inferred from updateToken.
     */
    suspend operator fun invoke(
        oldToken: String,
        newToken: String,
        deviceType: String
    ) = commonRepository.updateToken(oldToken, newToken, deviceType)
}
