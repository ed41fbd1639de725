/*
 * Passes nullable email and code straight to the repository's checkCode without checking them.
 */
package ru.zentevia.domain.usecase.registration

import ru.zentevia.domain.repositories.RegistrationRepository

class CheckCodeUseCase(private val repository: RegistrationRepository) {
    suspend fun checkCode(email: String?, code: String?) =
        repository.checkCode(email, code)
}
