/*
 * Invokable wrapper forwarding a SocialAuthEntity and a user id to
 * SocialAuthRepository.socialAttach, returning its nullable-Boolean Result without change.
 */
package ru.zentevia.domain.usecase.auth

import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.domain.repositories.SocialAuthRepository

class SocialAttachUseCase(private val repository: SocialAuthRepository) {
    suspend operator fun invoke(
        entity: SocialAuthEntity,
        userId: Long
    ): Result<Boolean?> {
        return repository.socialAttach(entity, userId)
    }
}
