/*
 * Calls ProfileRepository.addOrRemoveFollowing for this user id and returns its result unchanged.
 */
package ru.zentevia.domain.usecase.profile

import ru.zentevia.domain.repositories.ProfileRepository

class AddOrRemoveFollowingUseCase(private val repository: ProfileRepository) {

    suspend operator fun invoke(userId: Long) = repository.addOrRemoveFollowing(userId)
}
