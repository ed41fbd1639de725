/*
 * Starts password recovery for a login through the settings repository; the Boolean Result passes
 * through unchanged.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

/**
 * Восстановить пароль по логину
 */

class RecoveryPasswordUseCase(private val commonRepository: SettingsRepository) {
    suspend operator fun invoke(login: String): Result<Boolean> {
        return commonRepository.recoveryPassword(login)
    }
}
