package ru.zentevia.domain.recommendation

import ru.zentevia.data.common.contracts.RecommendationDataResponse
import ru.zentevia.data.common.repository.CommonRepositoryImpl

/**
 * Adds no mapping or caching. The repository's Result for objectId is returned unchanged.
 */
class GetRelatedProductsUseCase(private val repository: CommonRepositoryImpl) {
    suspend operator fun invoke(objectId : Long): Result<RecommendationDataResponse> = repository.getRelatedProducts(objectId)
}
