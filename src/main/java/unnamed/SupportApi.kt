package unnamed

import retrofit2.Response
import ru.zentevia.data.support.contracts.EntitySupportTopicResponse
import ru.zentevia.data.support.contracts.ReviewLinkResponse
import ru.zentevia.data.support.contracts.SendTicketResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Kotlin form of SupportApi.java (the compiled form, with explicit continuations), which Kotlin
// callers use as suspend functions; same paths, fields and Response types.
/**
 * Support endpoints as suspending calls that return the raw Retrofit Response. Non-2xx replies
 * arrive as a Response, not as an exception.
 */
interface SupportApi {
    @FormUrlEncoded
    @POST("support/sendTicket")
    suspend fun sendTicket(@Field("message") message: String?, @Field("email") email: String?, @Field("payment_id") paymentId: String?, @Field("device_token") deviceToken: String?, @Field("r_id") topicId: Int?): Response<SendTicketResponse>

    @FormUrlEncoded
    @POST("support/getLinkForReport")
    suspend fun getLinkForReport(@Field("content_id") contentId: String?, @Field("content_type") contentType: Int): Response<ReviewLinkResponse>

    @POST("support/getRubrics")
    suspend fun getRubrics(): Response<EntitySupportTopicResponse>
}
