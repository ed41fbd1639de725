/*
 * Retrofit suspend declarations for the payment endpoints. Each returns a Response, so callers
 * read the status code and error body themselves instead of catching an exception for a non-2xx
 * reply. Calls with parameters post URL-encoded forms, and those without send a bare POST.
 * finishPayment takes a return URL plus the GET and POST data as strings, while the other calls
 * list services, cards and payment info or undo a payment.
 */
package ru.zentevia.data.payment

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.payment.contracts.ClubCardPaymentsDataResponse
import ru.zentevia.data.payment.contracts.FinishPaymentResponse
import ru.zentevia.data.payment.contracts.GetListServicesResponse
import ru.zentevia.data.payment.contracts.GetOwnServicesResponse
import ru.zentevia.data.payment.contracts.GetPaymentInfoResponse
import ru.zentevia.data.payment.contracts.ReturnPaymentResponse

// The payment/* calls PaymentRepositoryImpl makes; paths and field names as the legacy server
// requests (server/RemoveAutopaymentRequest, ReturnPaymentRequest, GetListServicesRequest,
// GetPaidClubCardsRequest, LmServiceApiCalls.getPaymentInfo, ClubCardPayWebViewFragment) send them.
interface PaymentServiceApi {
    /**
     * The call carries no form annotation and no parameters, so it sends no fields. The reply
     * parses into the shared default entity.
     */
    @POST("payment/removeRecurrentPayment")
    suspend fun removeRecurrentPayment(): Response<EntityDefaultData>

    /**
     * The purchase id is sent under the key puid.
     */
    @FormUrlEncoded
    @POST("payment/returnPayment")
    suspend fun returnPayment(@Field("puid") purchaseId: String): Response<ReturnPaymentResponse>

    @POST("payment/getPaymentCard")
    suspend fun getPaymentCard(): Response<ClubCardPaymentsDataResponse>

    @POST("payment/getListServices")
    suspend fun getListServices(): Response<GetListServicesResponse>

    /**
     * Only service_id is required, and Retrofit leaves out null fields. For example, serviceId 3
     * with everything else null posts just service_id=3. save_card and set_autopayment are Ints,
     * so those flags go as numbers.
     */
    @FormUrlEncoded
    @POST("payment/getPaymentInfo")
    suspend fun getPaymentInfo(
        @Field("campaign_id") campaignId: Int?,
        @Field("service_id") serviceId: Int,
        @Field("payment_variant_id") paymentVariantId: Int?,
        @Field("direct") direct: String?,
        // No legacy request sends the next one or the last one; named after what callers pass
        // ("moneybox"; "tariff_promo_up").
        @Field("from") from: String?,
        @Field("save_card") saveCard: Int?,
        @Field("set_autopayment") setAutopayment: Int?,
        @Field("payment_type") paymentType: String?
    ): Response<GetPaymentInfoResponse>

    /**
     * The path keeps its trailing slash, which Retrofit resolves against the base URL as written.
     */
    @POST("payment/getOwnServices/")
    suspend fun getOwnServices(): Response<GetOwnServicesResponse>

    /**
     * All three fields are non-null Strings and are posted as given.
     */
    @FormUrlEncoded
    @POST("payment/finishPayment")
    suspend fun finishPayment(
        @Field("return_url") returnUrl: String,
        @Field("data_get") dataGet: String,
        @Field("data_post") dataPost: String
    ): Response<FinishPaymentResponse>
}
