/*
 * Forwards an email binding request to the settings repository and returns its Boolean Result
 * unchanged.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

/**
 * Привязка email к аккаунту
 */
class BindingEmailToAccountUseCase(private val commonRepository: SettingsRepository) {

    suspend operator fun invoke(email: String): Result<Boolean> {
        return commonRepository.bindingEmailToAccount(email)
    }
}
