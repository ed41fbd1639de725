/*
 * Forwards just the code, without email, to repository.confirmCode, returning its result.
 */
package ru.zentevia.domain.usecase.registration

import ru.zentevia.domain.repositories.RegistrationRepository

class ConfirmCodeUseCase(private val repository: RegistrationRepository) {

    suspend fun confirmCode(code: String?) =
        repository.confirmCode(code)

}
