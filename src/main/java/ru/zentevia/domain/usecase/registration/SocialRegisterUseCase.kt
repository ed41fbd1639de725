/*
 * Passes a social sign-up request, with its vk flag, straight to the registration repository.
 */
package ru.zentevia.domain.usecase.registration

import ru.zentevia.data.registration.repository.RegistrationRepositoryImpl
import ru.zentevia.domain.entity.common.SocialAuthEntity
import ru.zentevia.domain.repositories.RegistrationRepository

class SocialRegisterUseCase(private val repository: RegistrationRepository) {

	/**
	 * Throws ClassCastException unless the repository is RegistrationRepositoryImpl.
	 */
	suspend operator fun invoke(
		socialAuth: SocialAuthEntity,
		vk: Boolean
	) = (repository as RegistrationRepositoryImpl).socialRegister(socialAuth, vk)
}
