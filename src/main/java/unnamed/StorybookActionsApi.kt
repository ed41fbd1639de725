package unnamed

import retrofit2.Response
import ru.zentevia.common.sdUI.responseModel.SDUIDataResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Kotlin form of StorybookActionsApi.java (the compiled form, with explicit continuations), which Kotlin
// callers use as suspend functions; same paths, fields and Response types.
interface StorybookActionsApi {
    @POST("storybookActions/getData")
    suspend fun getData(): Response<SDUIDataResponse>

    /**
   * Sent as a URL-encoded form; params travels as one string field.
   */
    @FormUrlEncoded
    @POST("storybookActions/updateData")
    suspend fun updateData(@Field("id") id: String?, @Field("type") type: String?, @Field("params") params: String?): Response<SDUIDataResponse>
}
