/*
 * Lets a caller register a new user through a social network with one invoke call that delegates
 * to SocialAuthRepository.socialRegister.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.entity.authorization.SocialAuthAnswerEntity
import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.domain.repositories.SocialAuthRepository

/**
 * Зарегистрировать нового пользователя с помощью соц. сети.
 */
class SocialRegisterUseCase(private val repository: SocialAuthRepository) {

    /**
     * isShopCreating and the entity are only passed on, with no checks here; the repository
     * decides what they mean.
     */
    suspend operator fun invoke(entity: SocialAuthEntity, isShopCreating: Boolean): Result<SocialAuthAnswerEntity> = repository.socialRegister(entity, isShopCreating)
}
