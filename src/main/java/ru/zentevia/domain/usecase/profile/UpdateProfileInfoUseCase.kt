/*
 * Forwards a map of profile values and an optional field name to the repository, returning
 * whatever that call returns.
 */
package ru.zentevia.domain.usecase.profile

import ru.zentevia.domain.repositories.ProfileRepository

class UpdateProfileInfoUseCase(
    private val repository: ProfileRepository
) {
    suspend operator fun invoke(map: Map<String, Any>, fieldName: String?) = repository.updateProfileInfo(map, fieldName)
}
