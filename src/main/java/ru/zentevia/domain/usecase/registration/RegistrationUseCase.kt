package ru.zentevia.domain.usecase.registration

import ru.zentevia.domain.repositories.RegistrationRepository

data class RegistrationUseCase(val registrationRepository: RegistrationRepository) {
    /**
     * Password and confirmPassword are forwarded as given and are not compared here.
     */
    suspend fun register(login: String, password: String, confirmPassword: String, phone: String) =
        registrationRepository.registration(
            login,
            password,
            confirmPassword,
            phone
        )
}
