/*
 * Asks SocialAuthRepository to unlink VK ID, taking no arguments, and returns the repository's
 * Result as is.
 */
package ru.zentevia.domain.usecase.auth

import ru.zentevia.domain.entity.authorization.UnbindingVKIDDataEntity
import ru.zentevia.domain.repositories.SocialAuthRepository

class UnlinkVkIdUseCase(private val repository: SocialAuthRepository) {

    suspend operator fun invoke(): Result<UnbindingVKIDDataEntity?> {
       return repository.unlinkVkId()
    }

}
