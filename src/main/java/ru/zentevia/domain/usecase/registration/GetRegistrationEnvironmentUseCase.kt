package ru.zentevia.domain.usecase.registration

import ru.zentevia.domain.repositories.RegistrationRepository

class GetRegistrationEnvironmentUseCase(private val repository: RegistrationRepository) {
    /**
     * cityId and isShopCreation are passed through without any range check.
     */
    suspend operator fun invoke(cityId: Long, isShopCreation: Boolean) =
        repository.getRegistrationEnvironment(cityId, isShopCreation)
}
