/*
 * Declares the app's Retrofit calls on its server API as suspend POST methods, each returning a
 * Retrofit Response so that the caller reads the HTTP status, headers and body itself instead of
 * getting an exception for an error status. Form-encoded methods send each argument as a named
 * form field. The methods with no parameters carry no form annotation, since Retrofit refuses a
 * form-encoded method without any field. Three methods take their path as an argument instead of
 * fixing it in the annotation.
 */
package unnamed

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Path

import ru.zentevia.common.model.defaultEntity.BooleanDataResponse
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.common.contracts.FindDeliveryCitiesResponse
import ru.zentevia.data.common.contracts.GetBalancePageResponse
import ru.zentevia.data.common.contracts.GetColorsListResponse
import ru.zentevia.data.common.contracts.GetItemsForSaleResponse
import ru.zentevia.data.common.contracts.GetPagePostItemResponse
import ru.zentevia.data.common.contracts.GetPageResponse
import ru.zentevia.data.common.contracts.GetPaymentInfoResponse
import ru.zentevia.data.common.contracts.GetTabsResponse
import ru.zentevia.data.common.contracts.GetTariffPromotionResponse
import ru.zentevia.data.common.contracts.InfoBlocksDeliveryDataResponse
import ru.zentevia.data.common.contracts.LinkTypeResponse
import ru.zentevia.data.common.contracts.PromotionResponse
import ru.zentevia.data.common.contracts.RecentlyViewedItemsResponse
import ru.zentevia.data.common.contracts.RecommendationResponse
import ru.zentevia.data.common.contracts.SDUIScreenResponse
import ru.zentevia.data.common.contracts.SocialAuthDataResponse

interface ApiService {
    /**
     * All five values are non-null Strings, so every field is always sent, even when it is empty.
     */
    @FormUrlEncoded
    @POST("SocialAuth/authCallback")
    suspend fun authSocialCallback(@Field("alias_id") aliasId: String, @Field("code") code: String, @Field("state") state: String, @Field("code_verifier") codeVerifier: String, @Field("device_id_vk") deviceIdVk: String): Response<SocialAuthDataResponse>

    /**
     * Has no arguments, so the POST goes out with an empty body.
     */
    @POST("Ecology/sendCarbonTrailMail")
    suspend fun sendCarbonTrailMail(): Response<EntityDefaultData>

    /**
     * The endpoint is put into the URL path with encoded = true, so slashes or percent signs in it
     * pass through as written. The payload goes as one form field.
     */
    @POST("{endpoint}")
    @FormUrlEncoded
    suspend fun callEndpointData(@Path(value = "endpoint", encoded = true) endpoint: String, @Field("payload") payload: String): Response<EntityDefaultData>

    /**
     * All the object ids travel in one text field, so the caller joins them into a single String
     * before calling.
     */
    @POST("viewed/getViewedItems")
    @FormUrlEncoded
    suspend fun getViewedItems(@Field("object_ids") objectIds: String): Response<RecentlyViewedItemsResponse>

    @POST("MoneyBox/getBalancePage")
    suspend fun getBalancePage(): Response<GetBalancePageResponse>

    @FormUrlEncoded
    @POST("BrandStory/getBrandData")
    suspend fun getBrandStory(@Field("brand_user_id") brandUserId: Long): Response<SDUIScreenResponse>

    @POST("onboardingMasters/getInfoBlocks")
    suspend fun getOnboardingInfoBlocks(): Response<InfoBlocksDeliveryDataResponse>

    /**
     * The rating is sent as text, not as a number.
     */
    @FormUrlEncoded
    @POST("ObjectsReviews/getPage")
    suspend fun getObjectsReviewsPage(@Field("object_id") objectId: Long, @Field("rating") rating: String): Response<GetPageResponse>

    /**
     * Like callEndpointData, but Retrofit leaves a null payload out of the form, and the body
     * parses as GetPaymentInfoResponse.
     */
    @FormUrlEncoded
    @POST("{endpoint}")
    suspend fun callPaymentInfoEndpoint(@Path(value = "endpoint", encoded = true) endpoint: String, @Field("payload") payload: String?): Response<GetPaymentInfoResponse>

    @POST("other/getColorsList")
    suspend fun getColorsList(): Response<GetColorsListResponse>

    @POST("itemFilter/isActiveDeliveryPromotion")
    suspend fun isDeliveryPromotionActive(): Response<PromotionResponse>

    /**
     * Each map entry becomes one form field. The types forbid null keys and values, which Retrofit
     * would reject.
     */
    @POST("bigsale/getItemsForSale")
    @FormUrlEncoded
    suspend fun getItemsForSale(@FieldMap queryMap: Map<String, String>): Response<GetItemsForSaleResponse>

    @POST("actionsProvider/getTariffPromotionData")
    suspend fun getTariffPromotion(): Response<GetTariffPromotionResponse>

    /**
     * Retrofit drops either nullable field from the form when it is null, so a call with both null
     * sends only the path.
     */
    @POST("{endpoint}")
    @FormUrlEncoded
    suspend fun findDeliveryCitiesEndpoint(@Path(value = "endpoint", encoded = true) endpoint: String, @Field("text") text: String?, @Field("delivery_id") deliveryId: Int?): Response<FindDeliveryCitiesResponse>

    /**
     * A null link is left out of the form.
     */
    @FormUrlEncoded
    @POST("link/getLinkInApp")
    suspend fun getLinkType(@Field("link") link: String?): Response<LinkTypeResponse>

    /**
     * swipeItem and removeSwipeItem send the same single field to two different paths.
     */
    @FormUrlEncoded
    @POST("endlessGallery/swipeItem")
    suspend fun swipeItem(@Field("object_id") objectId: Long): Response<BooleanDataResponse>

    @FormUrlEncoded
    @POST("similarItems/getSimilarItems")
    suspend fun getSimilarItems(@Field("object_id") objectId: Long): Response<RecommendationResponse>

    @FormUrlEncoded
    @POST("endlessGallery/removeSwipeItem")
    suspend fun removeSwipeItem(@Field("object_id") objectId: Long): Response<BooleanDataResponse>

    @POST("SecondStepPostItem/getPage")
    suspend fun getPostItemPage(): Response<GetPagePostItemResponse>

    /**
     * All four fields are non-null and are always sent.
     */
    @FormUrlEncoded
    @POST("upList/getPage")
    suspend fun getUpListPage(@Field("name") name: String, @Field("image_url") imageUrl: String, @Field("price") price: String, @Field("object_id") objectId: Long): Response<SDUIScreenResponse>

    /**
     * Either tab field is left out of the form when it is null.
     */
    @FormUrlEncoded
    @POST("UserHistory/getTabs")
    suspend fun getUserHistoryTabs(@Field("tab_type") tabType: String?, @Field("selected_tab") selectedTab: String?): Response<GetTabsResponse>
}
