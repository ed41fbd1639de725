package ru.zentevia.domain.usecase.registration

import ru.zentevia.domain.repositories.RegistrationRepository

data class RegistrationUseCase(val registrationRepository: RegistrationRepository) {
    /**
     * All four values are forwarded as given; phone goes out as the identifier.
     */
    suspend fun register(login: String, password: String, phone: String, cityId: String) =
        registrationRepository.registration(
            login,
            password,
            phone,
            cityId
        )
}
