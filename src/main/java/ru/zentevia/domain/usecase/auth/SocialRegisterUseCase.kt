/*
 * Invokable wrapper that passes a SocialAuthEntity and the shop-creation flag to
 * SocialAuthRepository.socialRegister and returns its Result unchanged; it may hold a null
 * SocialAuthAnswerEntity.
 */
package ru.zentevia.domain.usecase.auth

import ru.zentevia.domain.entity.authorization.SocialAuthAnswerEntity
import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.domain.repositories.SocialAuthRepository

class SocialRegisterUseCase(private val repository: SocialAuthRepository) {
    suspend operator fun invoke(
        entity: SocialAuthEntity,
        isShopCreating: Boolean
    ): Result<SocialAuthAnswerEntity?> {
        return repository.socialRegister(entity, isShopCreating)
    }
}
