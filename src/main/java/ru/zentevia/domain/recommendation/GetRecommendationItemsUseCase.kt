/*
 * Fetches recommended works for one object id by delegating to the common repository and returning
 * its Result unchanged.
 */
package ru.zentevia.domain.recommendation

import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.data.common.repository.CommonRepositoryImpl

class GetRecommendationItemsUseCase(private val repository: CommonRepositoryImpl) {

    suspend operator fun invoke(objectId: Long): Result<List<EntityWorkInfo>> {
        return repository.getRecommendationsByObjectId(objectId)
    }

}
