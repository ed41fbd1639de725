package unnamed

import retrofit2.Response
import ru.zentevia.data.moderation.contracts.ComplainToModeratorDataResponse
import ru.zentevia.data.moderation.contracts.ModeratorComplainReasonsResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Kotlin form of ModerationApi.java (the compiled form, with explicit continuations), which Kotlin
// callers use as suspend functions; same paths, fields and Response types.
interface ModerationApi {
    /**
    * Because the call returns Retrofit's Response, HTTP error codes come back in it rather than
    * being thrown.
    */
    @POST("moderation/getClaims/")
    suspend fun getClaims(): Response<ModeratorComplainReasonsResponse>

    /**
    * Sends the fields form-encoded under the snake_case names shown. claim_type, object_id and
    * about_user_id are sent as numbers.
    */
    @FormUrlEncoded
    @POST("moderation/addMessageToAdmin/")
    suspend fun addMessageToAdmin(@Field("theme") theme: String?, @Field("text") text: String?, @Field("claim_type") claimType: Int, @Field("object_id") objectId: Long, @Field("about_user_id") aboutUserId: Long, @Field("email") email: String?): Response<ComplainToModeratorDataResponse>
}
