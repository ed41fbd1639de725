package ru.zentevia.domain.usecase.persistence

import unnamed.RecommendationsRepository

/**
 * Kotlin form of IsPersonalRecommendedDataCacheIsActualUseCase.java (which holds only the repository): the
 * interactor calls it as a suspend function with the recommendation method.
 */
class IsPersonalRecommendedDataCacheIsActualUseCase(
    @JvmField val repository: RecommendationsRepository
) {
    suspend operator fun invoke(workType: String?): Boolean =
        repository.isPersonalRecommendedDataCacheIsActual(workType)
}
