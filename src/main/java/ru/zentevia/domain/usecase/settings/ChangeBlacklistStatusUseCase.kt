/*
 * Sends a user id, a reason and an integer status to the settings repository in that order, and
 * returns its result.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

class ChangeBlacklistStatusUseCase(
    private val repository: SettingsRepository
) {
    suspend fun changeBlacklistStatus(userId: Long, reason: String, status: Int) =
        repository.changeBlacklistStatus(userId, reason, status)
}
