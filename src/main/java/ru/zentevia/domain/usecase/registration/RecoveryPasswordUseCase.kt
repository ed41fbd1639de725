/*
 * Hands a login to the repository's recoveryPassword and returns its result without any change.
 */
package ru.zentevia.domain.usecase.registration

import ru.zentevia.domain.repositories.RegistrationRepository

class RecoveryPasswordUseCase(private val registrationRepository: RegistrationRepository) {
    suspend fun recoveryPassword(login: String) = registrationRepository.recoveryPassword(login)
}
