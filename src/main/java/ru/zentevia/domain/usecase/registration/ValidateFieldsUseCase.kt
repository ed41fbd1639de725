/*
 * Sends city id, name, password, email and phone to the registration repository to validate.
 */
package ru.zentevia.domain.usecase.registration

import ru.zentevia.data.registration.repository.RegistrationRepositoryImpl
import ru.zentevia.domain.repositories.RegistrationRepository

class ValidateFieldsUseCase(private val repository: RegistrationRepository) {

	/**
	 * Fails with ClassCastException for other repository types.
	 */
	suspend operator fun invoke(cityId: Long, name: String, password: String, email: String, phone: String) = (repository as RegistrationRepositoryImpl).validateFields(cityId, name, password, email, phone)
}
