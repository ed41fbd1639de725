package unnamed

import retrofit2.Response
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.personalrecommendation.contracts.RecommendationResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Kotlin form of PersonalRecommendationApi.java (the compiled form, with explicit continuations), which Kotlin
// callers use as suspend functions; same paths, fields and Response types.
/**
 * Form-encoded POST endpoints, called as Kotlin suspend functions through the trailing
 * Continuation.
 */
interface PersonalRecommendationApi {
    /**
     * The compilation argument travels as the called_method form field.
     */
    @FormUrlEncoded
    @POST("PersonalRecommendation/getRecommendationData")
    suspend fun getRecommendationData(@Field("called_method") compilation: String?, @Field("params") list: String?): Response<RecommendationResponse>

    @FormUrlEncoded
    @POST("PersonalRecommendation/sendTrackingForCachedData")
    suspend fun sendTrackingForCachedData(@Field("params") params: String?): Response<EntityDefaultData>
}
