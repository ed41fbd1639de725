/*
 * Calls the repository's sendConfirmLetter with no arguments and returns its result unchanged.
 */
package ru.zentevia.domain.usecase.registration

import ru.zentevia.domain.repositories.RegistrationRepository

class SendConfirmLetterUseCase(private val registrationRepository: RegistrationRepository) {
    suspend fun sendConfirmLetter() = registrationRepository.sendConfirmLetter()
}
