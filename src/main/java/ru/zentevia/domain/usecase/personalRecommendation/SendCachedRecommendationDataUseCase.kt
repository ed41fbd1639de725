/*
 * The operator invoke lets callers call the instance like a function to send cached recommendation
 * data for a user.
 */
package ru.zentevia.domain.usecase.personalRecommendation

import unnamed.PersonalRecommendationRepository

class SendCachedRecommendationDataUseCase(private val repository: PersonalRecommendationRepository) {
    suspend operator fun invoke(userId: String) =
        repository.sendCachedRecommendationData(userId)
}
