/*
 * Forwards a social sign-in callback to the social auth repository.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.SocialAuthRepository

class SocialCallbackUseCase(private val repository: SocialAuthRepository) {
    /**
     * A null socialName or code becomes an empty string; state and both error fields pass through
     * as given.
     */
    suspend operator fun invoke(
        socialName: String?,
        code: String?,
        state: String?,
        error: String?,
        errorDescription: String?
    ) = repository.authCallback(socialName.orEmpty(), code.orEmpty(), state, error, errorDescription)
}
