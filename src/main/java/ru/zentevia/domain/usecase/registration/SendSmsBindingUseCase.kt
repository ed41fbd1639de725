/*
 * Passes a phone string to the repository's sendSmsBinding and returns its result unchanged.
 */
package ru.zentevia.domain.usecase.registration

import ru.zentevia.domain.repositories.RegistrationRepository

class SendSmsBindingUseCase(private val registrationRepository: RegistrationRepository) {
    suspend fun sendSmsBinding(phone: String) = registrationRepository.sendSmsBinding(phone)
}
