/*
 * Passes a social auth entity and an id, in that order, to the repository's socialAttach and
 * returns its result.
 */
package ru.zentevia.domain.usecase.registration

import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.domain.repositories.RegistrationRepository

class SocialAttachUseCase(private val registrationRepository: RegistrationRepository) {
    suspend fun attachSocial(socialAuthEntity: SocialAuthEntity, id: Long) =
        registrationRepository.socialAttach(socialAuthEntity, id)
}
