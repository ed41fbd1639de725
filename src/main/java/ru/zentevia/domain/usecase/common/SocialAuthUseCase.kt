/*
 * Runs one social-network sign-in attempt by passing the credentials entity to
 * SocialAuthRepository.socialAuth.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.entity.authorization.SocialAuthAnswerEntity
import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.domain.repositories.SocialAuthRepository

/**
 * Авторизация через соц. сеть (попытка).
 */
class SocialAuthUseCase(private val repository: SocialAuthRepository) {

    /**
     * As a suspend operator, it is called from a coroutine as useCase(entity), and the
     * repository's Result is returned without any mapping.
     */
    suspend operator fun invoke(entity: SocialAuthEntity): Result<SocialAuthAnswerEntity> = repository.socialAuth(entity)
}
