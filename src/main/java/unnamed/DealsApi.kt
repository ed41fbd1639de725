/*
 * Declares the deals endpoints for Retrofit. Each method suspends and posts to a path under
 * deals/. All but getAllDeals are form-encoded, and their annotation strings are the field names
 * sent on the wire, so those strings must match the server while Kotlin parameter names can change
 * freely. addFeedback is the exception to fixed names, sending whatever keys its map holds.
 */
package unnamed

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.deal.contracts.CheckWalletOnePurchaseStatusDataResponse
import ru.zentevia.data.deal.contracts.DealsDataResponse
import ru.zentevia.data.deal.contracts.ExtendDeadlineDealResponse
import ru.zentevia.data.deal.contracts.GetContactPurchasesDataResponse
import ru.zentevia.data.deal.contracts.PurchaseModelDataResponse

/**
 * Every call returns a Retrofit Response, so a failed HTTP status arrives inside the response.
 */
interface DealsApi {
    /**
     * No request values are sent.
     */
    @POST("deals/getAllDeals")
    suspend fun getAllDeals(): Response<PurchaseModelDataResponse>

    /**
     * Each map entry becomes one form field, so the caller chooses the field names and nothing
     * here checks them.
     */
    @FormUrlEncoded
    @POST("deals/addFeedback")
    suspend fun addFeedback(@FieldMap parameters: Map<String, String>): Response<EntityDefaultData>

    /**
     * c2c_pc and track_number are nullable, and Retrofit leaves a form field out of the body when
     * its value is null.
     */
    @FormUrlEncoded
    @POST("deals/updateStatus")
    suspend fun updateStatus(@Field("c2c_pr_id") c2cPrId: Long, @Field("message") message: String?, @Field("status") status: Int, @Field("c2c_pc") c2cPc: Long?, @Field("track_number") trackNumber: Long?): Response<EntityDefaultData>

    /**
     * from and perpage page the results, and a null type or filter_status is left out of the body.
     */
    @FormUrlEncoded
    @POST("deals/getContactPurchases")
    suspend fun getContactPurchases(@Field("from") from: Int, @Field("perpage") perPage: Int, @Field("type") purchaseType: String?, @Field("filter_status") filterStatus: String?, @Field("contact_id") contactId: Long): Response<GetContactPurchasesDataResponse>

    /**
     * Unlike getContactPurchases, the filter and type strings are non-null here and are always
     * sent. Only device_token can be omitted.
     */
    @FormUrlEncoded
    @POST("deals/getList")
    suspend fun getDealsList(@Field("filter_status") filterStatus: String, @Field("type_of_deal") typeOfDeal: Int, @Field("type") purchaseType: String, @Field("from") from: Int, @Field("perpage") perPage: Int, @Field("device_token") deviceToken: String?): Response<DealsDataResponse>

    /**
     * The wire names differ from the Kotlin names: recipientUserId goes as user_id and
     * boughtObjectId as object_id.
     */
    @FormUrlEncoded
    @POST("deals/appendOrder")
    suspend fun appendOrder(@Field("user_id") recipientUserId: Long, @Field("description") description: String?, @Field("object_id") boughtObjectId: Long, @Field("quantity") quantity: Int): Response<EntityDefaultData>

    /**
     * This path alone ends with a slash, and the id is sent under the field name bill.
     */
    @FormUrlEncoded
    @POST("deals/getPaymentStatus/")
    suspend fun getPaymentStatus(@Field("bill") id: String?): Response<CheckWalletOnePurchaseStatusDataResponse>

    /**
     * dealId goes out as c2c_pr_id, the same field updateStatus uses for its first parameter.
     */
    @FormUrlEncoded
    @POST("deals/extendDeadlineDeal")
    suspend fun extendDeadlineDeal(@Field("c2c_pr_id") dealId: Long): Response<ExtendDeadlineDealResponse>
}
