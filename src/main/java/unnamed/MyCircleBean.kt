/*
 * Stands in for the MyCircleBean Retrofit service that MyCircleRepositoryImpl (data/mycircle/repository) calls:
 * the mycircle endpoints it uses, at the paths data.profile.ProfileApi names for them.
 */
package unnamed

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import ru.zentevia.data.mycircle.contracts.AddFollowerResponse
import ru.zentevia.data.mycircle.contracts.SubscriptionsDataResponse

interface MyCircleBean {
    @FormUrlEncoded
    @POST("mycircle/getFollowers")
    suspend fun getFollowers(@Field("from") from: Int, @Field("perpage") perPage: Int): Response<SubscriptionsDataResponse>

    @FormUrlEncoded
    @POST("mycircle/getFollowing")
    suspend fun getFollowing(@Field("from") from: Int, @Field("perpage") perPage: Int): Response<SubscriptionsDataResponse>

    @FormUrlEncoded
    @POST("mycircle/addFollower")
    suspend fun addFollower(@Field("user_id") userId: Long): Response<AddFollowerResponse>
}
