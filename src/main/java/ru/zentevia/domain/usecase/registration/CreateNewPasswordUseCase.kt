package ru.zentevia.domain.usecase.registration

import ru.zentevia.domain.repositories.RegistrationRepository

/**
 * The two passwords are not compared here; both reach the repository unchanged.
 */
class CreateNewPasswordUseCase(private val repository: RegistrationRepository) {

    suspend fun createNewPassword(password: String?, confirmPassword: String?) =
        repository.createNewPassword(password, confirmPassword)

}
