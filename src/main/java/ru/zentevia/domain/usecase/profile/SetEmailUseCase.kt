/*
 * Passes an email to the profile repository and returns its Result unchanged.
 */
package ru.zentevia.domain.usecase.profile

import ru.zentevia.domain.repositories.ProfileRepository

class SetEmailUseCase(
    private val repository: ProfileRepository
) {
    suspend operator fun invoke(email: String): Result<Unit> {
        return repository.setEmail(email)
    }
}
