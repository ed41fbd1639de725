/*
 * Sends an unlink for the given id to the registration repository.
 */
package ru.zentevia.domain.usecase.registration

import ru.zentevia.data.registration.repository.RegistrationRepositoryImpl
import ru.zentevia.domain.repositories.RegistrationRepository

class SocialUnlinkUseCase(private val repository: RegistrationRepository) {

	/**
	 * Needs RegistrationRepositoryImpl, else the cast throws.
	 */
	suspend operator fun invoke(
		id: Int
	) = (repository as RegistrationRepositoryImpl).socialUnlink(id)
}
