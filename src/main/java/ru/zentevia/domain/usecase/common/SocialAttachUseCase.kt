/*
 * Sends a request to attach a social network to the given user id through SocialAuthRepository and
 * returns the repository's Result unchanged.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.domain.repositories.SocialAuthRepository

/**
 * Привязать соц. сеть к текущему пользователю
 */
class SocialAttachUseCase(private val repository: SocialAuthRepository) {

    suspend operator fun invoke(entity: SocialAuthEntity, userId: Long): Result<Boolean> = repository.socialAttach(entity, userId)
}
