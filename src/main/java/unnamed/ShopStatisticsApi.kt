package unnamed

import retrofit2.Response
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.statistics.contracts.ShopOwnItemsStatisticsResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Kotlin form of ShopStatisticsApi.java (the compiled form, with explicit continuations), which Kotlin
// callers use as suspend functions; same paths, fields and Response types.
/**
 * Every call takes a Continuation last and completes with a retrofit2 Response, not a bare body.
 */
interface ShopStatisticsApi {
    @FormUrlEncoded
    @POST("statistics/getAtOwnItems")
    suspend fun getOwnItemsStatistics(@Field("from") from: Int, @Field("perpage") perPage: Int, @Field("filter") filter: String?, @Field("sort") sort: String?): Response<ShopOwnItemsStatisticsResponse>

    @FormUrlEncoded
    @POST("statistics/savePreviewStatistic")
    suspend fun savePreviewStatistics(@Field("source") source: String?, @Field("items") items: List<Long?>?): Response<EntityDefaultData>

    @FormUrlEncoded
    @POST("statistics/addItemView")
    suspend fun addItemView(@Field("object_id") objectId: Long): Response<EntityDefaultData>

    @FormUrlEncoded
    @POST("statistics/openMail")
    suspend fun openMail(@Field("mid") mid: Long, @Field("lsbuId") lsbuId: Long): Response<EntityDefaultData>
}
