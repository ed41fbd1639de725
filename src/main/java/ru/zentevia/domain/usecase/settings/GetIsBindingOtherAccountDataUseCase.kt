/*
 * Forwards an account type and id to isBindingOtherAccountData on the settings repository and
 * returns its result; invoke is a suspend function, so callers need a coroutine.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.data.settings.repository.SettingsRepositoryImpl
import ru.zentevia.domain.repositories.SettingsRepository

class GetIsBindingOtherAccountDataUseCase(
    private val repository: SettingsRepository,
) {
    /**
     * Both arguments pass through unchanged; repository must be
     * SettingsRepositoryImpl.
     */
    suspend operator fun invoke(accountType: String, accountId: String) = (repository as SettingsRepositoryImpl).isBindingOtherAccountData(accountType, accountId)
}
