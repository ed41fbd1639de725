package ru.zentevia.domain.usecase.registration

import unnamed.RegistrationRepository

class RecoveryPasswordUseCase(private val registrationRepository: RegistrationRepository) {
    /**
     * Forwards login unchanged and adds no validation or error handling of its own.
     */
    suspend fun recoveryPassword(login: String) = registrationRepository.recoveryPassword(login)
}
