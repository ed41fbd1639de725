/*
 * Passes a social auth entity to the repository's socialAuth and returns that call's result
 * without change.
 */
package ru.zentevia.domain.usecase.registration

import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.domain.repositories.RegistrationRepository

class SocialAuthUseCase(private val registrationRepository: RegistrationRepository) {
    suspend fun socialAuth(socialAuthEntity: SocialAuthEntity) =
        registrationRepository.socialAuth(socialAuthEntity)
}
