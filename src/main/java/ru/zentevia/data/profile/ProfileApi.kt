/*
 * Declares the Retrofit endpoints for profile, follower, review and article calls, each a
 * form-encoded POST from a suspend function. Callers await each call in a coroutine and get a
 * Response, so a non-2xx status comes back as a value to check rather than an exception. Transport
 * failures still throw.
 */
package ru.zentevia.data.profile

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.zentevia.data.profile.contracts.AppendFollowerResponse
import ru.zentevia.data.profile.contracts.BindingPhoneResponse
import ru.zentevia.data.profile.contracts.BooleanDataResponse
import ru.zentevia.data.profile.contracts.GetReviewResponse
import ru.zentevia.data.profile.contracts.GetTopicDataResponse
import ru.zentevia.data.profile.contracts.SubscriptionsDataResponse

interface ProfileApi {

    @FormUrlEncoded
    @POST("profile/setPhoneNumberToUser")
    suspend fun bindPhoneToAccount(
            @Field("phone_number") phone: String,
            @Field("code") code: String
    ): Response<BindingPhoneResponse>

    @FormUrlEncoded
    @POST("profile/setEmail")
    suspend fun bindEmailToAccount(
            @Field("email") email: String
    ): Response<BooleanDataResponse>

    /**
     * Followers and following take the same from/perpage paging fields and return the same type,
     * so one list path can handle both.
     */
    @FormUrlEncoded
    @POST("mycircle/getFollowers")
    suspend fun getFollowers(
            @Field("from") from: Int,
            @Field("perpage") perPage: Int
    ): Response<SubscriptionsDataResponse>

    @FormUrlEncoded
    @POST("mycircle/getFollowing")
    suspend fun getFollowing(
            @Field("from") from: Int,
            @Field("perpage") perPage: Int
    ): Response<SubscriptionsDataResponse>

    @FormUrlEncoded
    @POST("mycircle/addFollower")
    suspend fun addOrRemoveFollowing(
            @Field("user_id") userId: Long
    ): Response<AppendFollowerResponse>

    @FormUrlEncoded
    @POST("item/getReviews")
    suspend fun getReviews(
            @Field("user_id") userId: Long,
            @Field("rating") rating: Int,
            @Field("type") type: Int,
            @Field("perpage") perPage: Int,
            @Field("from") from: Int
    ): Response<GetReviewResponse>

    @FormUrlEncoded
    @POST("blogs/getArticle/")
    suspend fun getTopic(
        @Field("topic_id") topicId: Long
    ): Response<GetTopicDataResponse>


}
