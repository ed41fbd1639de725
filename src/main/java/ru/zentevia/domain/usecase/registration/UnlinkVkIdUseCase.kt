/*
 * Asks the registration repository to unlink the VK ID, taking no arguments.
 */
package ru.zentevia.domain.usecase.registration

import ru.zentevia.data.registration.repository.RegistrationRepositoryImpl
import ru.zentevia.domain.repositories.RegistrationRepository

class UnlinkVkIdUseCase(private val repository: RegistrationRepository) {

	/**
	 * Cast throws unless the repository is RegistrationRepositoryImpl.
	 */
	suspend operator fun invoke() = (repository as RegistrationRepositoryImpl).unlinkVkId()
}
