package ru.zentevia.domain.usecase.registration

import unnamed.RegistrationRepository

/**
 * Forwards email and code unchanged; nulls are not rejected at this layer.
 */
class CheckCodeUseCase(private val repository: RegistrationRepository) {
    suspend fun checkCode(email: String?, code: String?) =
        repository.checkCode(email, code)
}
