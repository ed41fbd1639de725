/*
 * Makes related-product loading callable: invoke hands objectId to the concrete
 * CommonRepositoryImpl's getRelatedProducts and returns its Result unchanged.
 */
package ru.zentevia.domain.recommendation

import ru.zentevia.domain.entity.common.RecommendationDataEntity
import ru.zentevia.data.common.repository.CommonRepositoryImpl

class GetRelatedProductsUseCase(private val repository: CommonRepositoryImpl) {
    suspend operator fun invoke(objectId : Long): Result<RecommendationDataEntity> = repository.getRelatedProducts(objectId)
}
