/*
 * Stands in for the Retrofit interface that NewsRepositoryImpl calls (registered in core/di/api/ProvideApi.kt):
 * the methods it calls. The code holds these calls only on the older API (get/feed/, get/feedsettings/,
 * get/relevantmasters/, update/feedsettings/), not on the mobile API this Retrofit serves, so they carry no HTTP
 * annotation: Retrofit rejects them when called and the repository turns that into a failed Result.
 */
package unnamed

import retrofit2.Response
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.news.contracts.FeedSettingsDataResponse
import ru.zentevia.data.news.contracts.FeedsDataResponse
import ru.zentevia.data.news.contracts.RandomMastersDataResponse

interface MasterBean {
    suspend fun getFeeds(userId: Long, page: Int): Response<FeedsDataResponse>

    suspend fun getFeedSettings(): Response<FeedSettingsDataResponse>

    suspend fun getRelevantMasters(count: Int): Response<RandomMastersDataResponse>

    suspend fun updateFeedSettings(posts: Int, fgs: Int, news: Int, canreply: Int): Response<EntityDefaultData>
}
