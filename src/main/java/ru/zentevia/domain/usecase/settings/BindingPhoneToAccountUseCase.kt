/*
 * Binds a phone number using a code, handing both to the settings repository and returning its
 * Result as is.
 */
package ru.zentevia.domain.usecase.settings

import ru.zentevia.domain.repositories.SettingsRepository

/**
 * Привязка номера телефона к аккаунту
 */
class BindingPhoneToAccountUseCase(private val commonRepository: SettingsRepository) {
    suspend operator fun invoke(phone: String, code: String): Result<Boolean> {
        return commonRepository.bindingPhoneToAccount(phone, code)
    }
}
