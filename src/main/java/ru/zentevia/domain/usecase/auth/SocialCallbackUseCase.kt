/*
 * Invokable wrapper that forwards the five callback values to SocialAuthRepository.authCallback
 * and returns its Result, which may hold a null SocialAuthEntity.
 */
package ru.zentevia.domain.usecase.auth

import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.domain.repositories.SocialAuthRepository

class SocialCallbackUseCase(private val repository: SocialAuthRepository) {
    suspend operator fun invoke(
        aliasId: String,
        code: String,
        state: String,
        codeVerifier: String,
        deviceIdVk: String
    ): Result<SocialAuthEntity?> {
        // All five arguments are Strings passed by position, so a change to the parameter order
        // here must be matched in this call.
        return repository.authCallback(aliasId, code, state, codeVerifier, deviceIdVk)
    }
}
