/*
 * Asks SocialAuthRepository to remove the VK ID binding; it takes no arguments and returns the
 * repository's Result with the unbinding data.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.entity.authorization.UnbindingVKIDDataEntity
import ru.zentevia.domain.repositories.SocialAuthRepository

class UnlinkVkIdUseCase(private val repository: SocialAuthRepository) {

    suspend operator fun invoke(): Result<UnbindingVKIDDataEntity> = repository.unlinkVkId()
}
