package unnamed

import retrofit2.Response
import ru.zentevia.data.loyaltyprogram.contracts.GetBonusPageResponse
import ru.zentevia.data.loyaltyprogram.contracts.MoreHistoryDataResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Kotlin form of LoyaltyProgramApi.java (the compiled form, with explicit continuations), which Kotlin
// callers use as suspend functions; same paths, fields and Response types.
interface LoyaltyProgramApi {
    @POST("LoyaltyProgram/getBonusPage")
    suspend fun getBonusPage(): Response<GetBonusPageResponse>

    /**
     * from and per_page set the page window; both string parameters are sent as given.
     */
    @FormUrlEncoded
    @POST("LoyaltyProgram/getBonuses")
    suspend fun getBonuses(@Field("bonuses_type") bonusesType: String?, @Field("from") from: Int, @Field("per_page") perPage: Int, @Field("pagination_type") paginationType: String?): Response<MoreHistoryDataResponse>
}
