/*
 * Invokable wrapper that sends a phone number to SocialAuthRepository.sendSmsBinding and returns
 * its Result unchanged; the SendCodeDataEntity inside may be null.
 */
package ru.zentevia.domain.usecase.auth

import ru.zentevia.domain.entity.settings.SendCodeDataEntity
import ru.zentevia.domain.repositories.SocialAuthRepository

class SendSmsBindingUseCase(private val repository: SocialAuthRepository) {
    suspend operator fun invoke(phone: String): Result<SendCodeDataEntity?> {
        return repository.sendSmsBinding(phone)
    }
}
