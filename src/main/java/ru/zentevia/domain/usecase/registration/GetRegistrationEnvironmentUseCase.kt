package ru.zentevia.domain.usecase.registration

import ru.zentevia.domain.repositories.RegistrationRepository

class GetRegistrationEnvironmentUseCase(private val repository: RegistrationRepository) {
    /**
     * count and withUsageExamples are passed through without any range check.
     */
    suspend fun getRegistrationEnvironment(count: Long, withUsageExamples: Boolean) =
        repository.getRegistrationEnvironment(count, withUsageExamples)
}
