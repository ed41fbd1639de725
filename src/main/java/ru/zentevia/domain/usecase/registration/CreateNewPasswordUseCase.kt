package ru.zentevia.domain.usecase.registration

import ru.zentevia.domain.repositories.RegistrationRepository

/**
 * Phone and new password reach the repository unchanged.
 */
class CreateNewPasswordUseCase(private val repository: RegistrationRepository) {

    suspend fun createNewPassword(phone: String?, password: String?) =
        repository.createNewPassword(phone, password)

}
