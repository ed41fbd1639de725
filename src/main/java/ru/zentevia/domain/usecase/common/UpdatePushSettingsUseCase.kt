/*
 * Sends push-setting ids and a token to SettingsRepository.updatePushSettings.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.SettingsRepository

class UpdatePushSettingsUseCase(private val repository: SettingsRepository) {

    /**
     * Takes the list first, but passes the token first, which is the repository's order.
     */
    suspend operator fun invoke(pushSettingsIdList: String, token: String) = repository.updatePushSettings(token, pushSettingsIdList)
}
