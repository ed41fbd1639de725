/*
 * Forwards nullable access and device tokens with a non-null platform string to the repository
 * unchanged.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class UpdateTokenUseCase(private val repository: SettingsRepository) {
    suspend operator fun invoke(accessToken: String?, deviceToken: String?, platform: String) = repository.updateToken(accessToken, deviceToken, platform)
}
