/*
 * Asks the profile repository to validate a name and hands back its Result unchanged, with no
 * mapping or checks here.
 */
package ru.zentevia.domain.usecase.profile

import ru.zentevia.domain.entity.profile.GetValidationNameDataEntity
import ru.zentevia.domain.repositories.ProfileRepository

class GetValidationNameUseCase(
    private val repository: ProfileRepository
) {
    suspend operator fun invoke(name: String): Result<GetValidationNameDataEntity> {
        return repository.getValidationName(name)
    }
}
