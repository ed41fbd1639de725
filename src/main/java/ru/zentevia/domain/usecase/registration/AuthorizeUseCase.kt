/*
 * Forwards email, password and captcha token to the repository's authorize call unchanged,
 * returning its result.
 */
package ru.zentevia.domain.usecase.registration

import ru.zentevia.domain.repositories.RegistrationRepository

class AuthorizeUseCase(private val repository: RegistrationRepository) {
    suspend fun authorize(email: String?, password: String?, captchaToken: String?) =
        repository.authorize(email, password, captchaToken)
}
