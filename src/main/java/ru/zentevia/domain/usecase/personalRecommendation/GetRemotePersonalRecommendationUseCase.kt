/*
 * Forwards a user id and device string to the repository's remote personal recommendation fetch
 * and returns whatever that call yields.
 */
package ru.zentevia.domain.usecase.personalRecommendation

import unnamed.PersonalRecommendationRepository

class GetRemotePersonalRecommendationUseCase(private val repository: PersonalRecommendationRepository) {
    suspend operator fun invoke(userId: String, device: String) =
        repository.getRemotePersonalRecommendation(userId, device)
}
