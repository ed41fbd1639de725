/*
 * Passes a login straight to the repository's recallCode and returns its result unchanged.
 */
package ru.zentevia.domain.usecase.registration

import ru.zentevia.domain.repositories.RegistrationRepository

class RecallCodeUseCase(private val registrationRepository: RegistrationRepository) {
    suspend fun recallCode(login: String) = registrationRepository.recallCode(login)
}
