package unnamed

import retrofit2.Response
import ru.zentevia.data.requestreview.contracts.MarketReviewDialogDataResponse
import ru.zentevia.data.requestreview.contracts.RequestStatusResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Kotlin form of ReviewApi.java (the compiled form, with explicit continuations), which Kotlin
// callers use as suspend functions; same paths, fields and Response types.
interface ReviewApi {
    @POST("RequestReview/getMarketReviewModalData")
    suspend fun getMarketReviewModalData(): Response<MarketReviewDialogDataResponse>

    @FormUrlEncoded
    @POST("RequestReview/setMarketReviewModalData")
    suspend fun setMarketReviewModalData(@Field("next_date_open_modal") nextDateOpenModal: String?, @Field("modal_state") modalState: Int): Response<RequestStatusResponse>
}
