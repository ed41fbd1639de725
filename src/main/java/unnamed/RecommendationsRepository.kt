/*
 * Stands in for the RecommendationsRepository interface that RecommendationsRepositoryImpl (data/persistence/recommendations/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.persistence.WorkEntity
import ru.zentevia.domain.entity.persistence.RecommendationEntity

interface RecommendationsRepository {
    suspend fun getAll(): ArrayList<WorkEntity>

    suspend fun findByWorkName(workName: String): ArrayList<WorkEntity>

    suspend fun isPersonalRecommendedDataCacheIsExist(): Boolean

    suspend fun isPersonalRecommendedDataCacheIsActual(workType: String?): Boolean

    fun getCachedRecommendation(recommendationType: String): RecommendationEntity

    suspend fun clearPersonalRecommendedDataCache(): Unit

    fun saveCachedRecommendation(recommendation: RecommendationEntity)
}
