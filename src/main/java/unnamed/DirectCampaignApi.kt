/*
 * Declares the POST endpoints of the advertising campaign service for Retrofit to implement. Each
 * suspend call returns the raw Response, so a non-2xx status does not throw an HttpException:
 * callers must check isSuccessful and a possibly null body themselves. Methods that take arguments
 * are form-encoded and send each argument as a named field, while the rest send no parameters.
 * Calls scoped to one campaign pass its id as the campaign_id field.
 */
package unnamed

import retrofit2.Response
import ru.zentevia.data.direct.contracts.CreateCampaignResponse
import ru.zentevia.data.direct.contracts.GetCampaignFiltersResponse
import ru.zentevia.data.direct.contracts.GetCampaignInfoResponse
import ru.zentevia.data.direct.contracts.GetCampaignItemsResponse
import ru.zentevia.data.direct.contracts.GetCampaignListResponse
import ru.zentevia.core.networking.entities.advertising.GetCampaignPacksResponse
import ru.zentevia.core.networking.entities.advertising.ConfirmPaymentResponse as GetConfirmPageResponse
import ru.zentevia.core.networking.entities.advertising.RequestStatusResponse
import ru.zentevia.core.networking.entities.advertising.SearchItemsResponse as SearchItemsForCampaignResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Kotlin form of DirectCampaignApi.java (the compiled form, with explicit continuations), which Kotlin
// callers use as suspend functions; same paths, fields and Response types.
interface DirectCampaignApi {
    @POST("direct/getCampaignList")
    suspend fun getCampaignList(): Response<GetCampaignListResponse>

    @FormUrlEncoded
    @POST("direct/deleteCampaign")
    suspend fun deleteCampaign(@Field("campaign_id") campaignId: Int): Response<RequestStatusResponse>

    @FormUrlEncoded
    @POST("direct/setCampaignName")
    suspend fun setCampaignName(@Field("campaign_id") campaignId: Int, @Field("name") name: String?): Response<RequestStatusResponse>

    /**
     * The status is sent as a bare number, with no check on its range here.
     */
    @FormUrlEncoded
    @POST("direct/updateStatusCampaign")
    suspend fun updateStatusCampaign(@Field("campaign_id") campaignId: Int, @Field("status") status: Int): Response<RequestStatusResponse>

    @POST("direct/getCampaignPacks")
    suspend fun getCampaignPacks(): Response<GetCampaignPacksResponse>

    @FormUrlEncoded
    @POST("direct/getCampaignInfo")
    suspend fun getCampaignInfo(@Field("campaign_id") campaignId: Int): Response<GetCampaignInfoResponse>

    @POST("direct/getCampaignFilters")
    suspend fun getCampaignFilters(): Response<GetCampaignFiltersResponse>

    @POST("direct/createCampaign")
    suspend fun createCampaign(): Response<CreateCampaignResponse>

    /**
     * A null time is omitted from the body in the same way, leaving only campaign_id.
     */
    @FormUrlEncoded
    @POST("direct/getCampaignItems")
    suspend fun getCampaignItems(@Field("campaign_id") campaignId: Int, @Field("time") time: String?): Response<GetCampaignItemsResponse>

    /**
     * Both ids are sent as separate form fields; the answer is parsed as the confirm-page response
     * type.
     */
    @FormUrlEncoded
    @POST("direct/getConfirmPageData")
    suspend fun getConfirmPageData(@Field("campaign_id") campaignId: Int, @Field("pack_id") packId: Int): Response<GetConfirmPageResponse>

    /**
     * activatePromocode and validatePromocode send the same two fields and return the same status
     * type; only the path tells them apart.
     */
    @FormUrlEncoded
    @POST("direct/activatePromocode")
    suspend fun activatePromocode(@Field("campaign_id") campaignId: Int, @Field("promocode") promocode: String?): Response<RequestStatusResponse>

    @FormUrlEncoded
    @POST("direct/validatePromocode")
    suspend fun validatePromocode(@Field("campaign_id") campaignId: Int, @Field("promocode") promocode: String?): Response<RequestStatusResponse>

    @FormUrlEncoded
    @POST("direct/removeItem")
    suspend fun removeItem(@Field("campaign_id") campaignId: Int, @Field("object_id") objectId: Int): Response<RequestStatusResponse>

    /**
     * The checked and unchecked items go as two plain strings whose format the caller builds, and
     * either one is dropped when null.
     */
    @FormUrlEncoded
    @POST("direct/setItemsForCampaign")
    suspend fun setItemsForCampaign(@Field("campaign_id") campaignId: Int, @Field("checked_items") checkedItems: String?, @Field("unchecked_items") uncheckedItems: String?): Response<RequestStatusResponse>

    /**
     * Every nullable filter is left out when null, so passing only the campaign id and nulls sends
     * campaign_id alone.
     */
    @FormUrlEncoded
    @POST("direct/searchItemsForCampaign")
    suspend fun searchItemsForCampaign(@Field("campaign_id") campaignId: Int, @Field("exclusive") exclusive: Int?, @Field("category") category: Int?, @Field("collection") collection: Int?, @Field("from") from: Int?, @Field("search_text") searchText: String?): Response<SearchItemsForCampaignResponse>
}
