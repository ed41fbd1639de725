package ru.zentevia.domain.usecase.registration

import unnamed.RegistrationRepository

class SendSmsBindingUseCase(private val registrationRepository: RegistrationRepository) {
    /**
     * Phone is passed through unformatted; any normalisation happens outside this class.
     */
    suspend fun sendSmsBinding(phone: String) = registrationRepository.sendSmsBinding(phone)
}
