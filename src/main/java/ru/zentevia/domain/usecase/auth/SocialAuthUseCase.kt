/*
 * Invokable wrapper that hands a SocialAuthEntity to SocialAuthRepository.socialAuth and returns
 * the Result untouched; it may hold a null SocialAuthAnswerEntity.
 */
package ru.zentevia.domain.usecase.auth

import ru.zentevia.domain.entity.authorization.SocialAuthAnswerEntity
import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.domain.repositories.SocialAuthRepository

class SocialAuthUseCase(private val repository: SocialAuthRepository) {
    suspend operator fun invoke(entity: SocialAuthEntity): Result<SocialAuthAnswerEntity?> {
        return repository.socialAuth(entity)
    }
}
