package ru.zentevia.domain.usecase.registration

import unnamed.RegistrationRepository

/**
 * Forwards the code as given; the return type follows the repository's signature.
 */
class ConfirmCodeUseCase(private val repository: RegistrationRepository) {

    suspend fun confirmCode(code: String?) =
        repository.confirmCode(code)

}
