package unnamed

import retrofit2.Response
import ru.zentevia.common.sdUI.responseModel.SDUIDataResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Kotlin form of EmailNotificationSettingsApi.java (the compiled form, with explicit continuations), which Kotlin
// callers use as suspend functions; same paths, fields and Response types.
interface EmailNotificationSettingsApi {
    /**
     * Both calls are form-encoded POSTs completed through the continuation. The annotation strings
     * are the wire keys; params is sent as one string.
     */
    @FormUrlEncoded
    @POST("emailNotificationSettings/updateData")
    suspend fun updateEmailSettings(@Field("id") id: String?, @Field("type") type: String?, @Field("params") params: String?): Response<SDUIDataResponse>

    @FormUrlEncoded
    @POST("emailNotificationSettings/getData")
    suspend fun getEmailSettings(@Field("user_id") userId: Long): Response<SDUIDataResponse>
}
