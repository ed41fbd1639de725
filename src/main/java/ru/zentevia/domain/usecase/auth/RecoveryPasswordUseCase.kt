/*
 * Invokable wrapper that passes a login to SocialAuthRepository.recoveryPassword and returns its
 * Result unchanged.
 */
package ru.zentevia.domain.usecase.auth

import ru.zentevia.domain.repositories.SocialAuthRepository

class RecoveryPasswordUseCase(private val repository: SocialAuthRepository) {
    suspend operator fun invoke(login: String): Result<Boolean> {
        return repository.recoveryPassword(login)
    }
}
