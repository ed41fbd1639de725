/*
 * Stands in for the NewsRepository interface that NewsRepositoryImpl (data/news/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.news.FeedsDataEntity
import ru.zentevia.domain.entity.news.RandomMastersEntity
import ru.zentevia.domain.entity.news.FeedSettingsEntity

interface NewsRepository {
    suspend fun getData(userId: Long, page: Int): Result<FeedsDataEntity>

    suspend fun getFeedSettings(): Result<FeedSettingsEntity>

    suspend fun getRelevantMasters(count: Int): Result<RandomMastersEntity>

    suspend fun updateFeedSettings(posts: Int, fgs: Int, news: Int, canreply: Int): Result<Unit>
}
