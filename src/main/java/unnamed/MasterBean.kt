/*
 * Stands in for the Retrofit interface that NewsRepositoryImpl calls (registered in core/di/api/ProvideApi.kt):
 * the methods it calls. The code holds these calls only on the older API (get/feed/, get/feedsettings/,
 * get/relevantmasters/, update/feedsettings/), not on the mobile API this Retrofit serves: the feed settings go to
 * the older API's path on the same host (/api/, as the @ServerApiEntity of EntityFeedSettingsData and
 * EntityUpdateFeedSettingsData name it), and so do the feed (get/feed/ of EntityFeedData, the last or first shown
 * feed_id as the feed requests send it) and the relevant masters (get/relevantmasters/ of EntityRandomMastersData).
 */
package unnamed

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.news.contracts.FeedSettingsDataResponse
import ru.zentevia.data.news.contracts.FeedsDataResponse
import ru.zentevia.data.news.contracts.RandomMastersDataResponse

interface MasterBean {
    @FormUrlEncoded
    @POST("/api/get/feed/")
    suspend fun getFeeds(@Field("feed_id") userId: Long, @Field("page") page: Int): Response<FeedsDataResponse>

    @POST("/api/get/feedsettings/")
    suspend fun getFeedSettings(): Response<FeedSettingsDataResponse>

    @FormUrlEncoded
    @POST("/api/get/relevantmasters/")
    suspend fun getRelevantMasters(@Field("count") count: Int): Response<RandomMastersDataResponse>

    @FormUrlEncoded
    @POST("/api/update/feedsettings/")
    suspend fun updateFeedSettings(@Field("posts") posts: Int, @Field("fgs") fgs: Int, @Field("news") news: Int, @Field("canreply") canreply: Int): Response<EntityDefaultData>
}
