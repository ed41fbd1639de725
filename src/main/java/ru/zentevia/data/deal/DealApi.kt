/*
 * Declares the Retrofit endpoints for deals, each a form-encoded POST: a filtered, paged deal
 * list, a status update, feedback submission and appending an order. Every call suspends and
 * returns the raw Retrofit Response, so callers must check the HTTP status and body themselves.
 */
package ru.zentevia.data.deal

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.deal.contracts.DealsDataResponse

interface DealApi {
    @FormUrlEncoded
    @POST("deals/getList")
    suspend fun getList(
        @Field("filter_status") filterStatus: String,
        @Field("type_of_deal") dealType: Int,
        @Field("from") from: Int,
        @Field("perpage") perpage: Int,
        @Field("device_token") deviceToken: String
    ): Response<DealsDataResponse>

    /**
     * The message, pcId and trackNumber fields default to null, and Retrofit leaves null fields
     * out of the form body, so callers send only what a status change needs.
     */
    @FormUrlEncoded
    @POST("deals/updateStatus")
    suspend fun updateStatus(
        @Field("c2c_pr_id") id: Long,
        @Field("message") message: String? = null,
        @Field("status") status: Int,
        @Field("c2c_pc") pcId: Long? = null,
        @Field("track_number") trackNumber: Long? = null
    ): Response<EntityDefaultData>

    /**
     * Each map entry becomes one form field, with the key used as the field name.
     */
    @FormUrlEncoded
    @POST("deals/addFeedback")
    suspend fun addFeedback(
        @FieldMap params: Map<String, String>
    ): Response<EntityDefaultData>

    @FormUrlEncoded
    @POST("deals/appendOrder")
    suspend fun appendOrder(
        @Field("user_id") userId: Long,
        @Field("description") description: String,
        @Field("object_id") objectId: Long,
        @Field("quantity") quantity: Int
    ): Response<EntityDefaultData>
}
