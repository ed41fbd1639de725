/*
 * Invokable wrapper returning SocialAuthRepository.sendConfirmLetter's Result as is; the Boolean
 * inside may be null.
 */
package ru.zentevia.domain.usecase.auth

import ru.zentevia.domain.repositories.SocialAuthRepository

class SendConfirmLetterUseCase(private val repository: SocialAuthRepository) {
    suspend operator fun invoke(): Result<Boolean?> {
        return repository.sendConfirmLetter()
    }
}
