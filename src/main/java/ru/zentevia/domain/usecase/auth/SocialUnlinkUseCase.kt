/*
 * Passes snId straight to the repository's socialUnlink and returns its Result unchanged, with no
 * checks.
 */
package ru.zentevia.domain.usecase.auth

import ru.zentevia.domain.repositories.SocialAuthRepository

class SocialUnlinkUseCase(private val repository: SocialAuthRepository) {

    suspend operator fun invoke(snId: Int): Result<Boolean?> {
       return repository.socialUnlink(snId)
    }

}
