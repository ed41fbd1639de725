package unnamed

import retrofit2.Response
import ru.zentevia.data.fashionlooks.contracts.GetLookContentResponse
import ru.zentevia.data.fashionlooks.contracts.GetLooksListResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Kotlin form of FashionLooksApi.java (the compiled form, with explicit continuations), which Kotlin
// callers use as suspend functions; same paths, fields and Response types.
interface FashionLooksApi {
    /**
     * Look content is requested by numeric look_id as a form field. The list call sends no fields.
     */
    @FormUrlEncoded
    @POST("fashionLooks/getLookContent")
    suspend fun getLookContent(@Field("look_id") lookId: Long): Response<GetLookContentResponse>

    @POST("fashionLooks/getLooksList")
    suspend fun getLooksList(): Response<GetLooksListResponse>
}
