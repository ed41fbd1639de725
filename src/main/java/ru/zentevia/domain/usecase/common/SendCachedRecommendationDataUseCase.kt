/*
 * Hands the given string to the repository's cached recommendation sender, and the Result carries
 * only success or failure.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class SendCachedRecommendationDataUseCase(private val commonRepository: CommonRepository) {
    suspend operator fun invoke(param: String): Result<Unit> = commonRepository.sendCachedRecommendationData(param)
}
