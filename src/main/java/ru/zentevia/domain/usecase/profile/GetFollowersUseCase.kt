/*
 * Passes the paging pair from and perPage to ProfileRepository.getFollowers and returns its
 * result.
 */
package ru.zentevia.domain.usecase.profile

import ru.zentevia.domain.repositories.ProfileRepository

class GetFollowersUseCase(private val repository: ProfileRepository) {

    suspend operator fun invoke(from: Int, perPage: Int) = repository.getFollowers(from, perPage)
}
