/*
 * Stands in for the PersonalRecommendationRepository interface that PersonalRecommendationRepositoryImpl (data/personalrecommendation/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.personalRecommendation.RecommendationDataEntity

interface PersonalRecommendationRepository {
    suspend fun getRemotePersonalRecommendation(query: String, sort: String): Result<RecommendationDataEntity>

    suspend fun sendCachedRecommendationData(key: String): Result<Unit>
}
