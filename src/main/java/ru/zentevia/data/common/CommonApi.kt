/*
 * Retrofit endpoints shared across features: autocomplete, recommendations, item search, viewed
 * items, favorites, promotions and file-server URLs. Every method is a suspend POST, and methods
 * that take arguments send them as form-encoded fields. Most wrap the result in Response, so
 * callers check the status and body themselves. A few return the parsed body directly.
 */
package ru.zentevia.data.common

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.itemEntity.EntityFindItemsData
import ru.zentevia.data.common.contracts.AutoCompleteDataMasterResponse
import ru.zentevia.data.common.contracts.AutoCompleteDataResponse
import ru.zentevia.data.common.contracts.DeleteFavoriteItemsResponse
import ru.zentevia.data.common.contracts.GetAutocompleteCitiesResponse
import ru.zentevia.data.common.contracts.GetImageUrlResponse
import ru.zentevia.data.common.contracts.ParamsByObjectIdsResponse
import ru.zentevia.data.common.contracts.PromotionResponse
import ru.zentevia.data.common.contracts.RecentlyViewedItemsResponse
import ru.zentevia.data.common.contracts.RecommendationDataResponse
import ru.zentevia.data.common.models.SearchTypeData

interface CommonApi {

    /**
     * Both autocomplete methods post to the same endpoint. They differ only in the default type
     * field, taken from SearchTypeData, and in the response shape Gson parses.
     */
    @POST("autocompleter/getVars")
    @FormUrlEncoded
    suspend fun getAutoCompleterForItems(
        @Field("text") text: String,
        @Field("type") type: String = SearchTypeData.Works.type.toString(),
    ): Response<AutoCompleteDataResponse>

    @POST("autocompleter/getVars")
    @FormUrlEncoded
    suspend fun getAutoCompleterForMasters(
        @Field("text") text: String,
        @Field("type") type: String = SearchTypeData.Masters.type.toString()
    ): Response<AutoCompleteDataMasterResponse>

    /**
     * This returns the parsed body rather than a Response, so Retrofit throws a non-2xx status as
     * an HttpException instead of returning it. A null argument is left out of the form.
     */
    @FormUrlEncoded
    @POST("PersonalRecommendation/getRecommendationData")
    suspend fun getAvailableAuthorizationMethod(
        @Field("called_method") calledMethod: String?,
        @Field("params") params: String?,
    ): RecommendationDataResponse

    @FormUrlEncoded
    @POST("similarItems/getSimilarItems")
    suspend fun getRelatedProducts(
        @Field("object_id") objectId: Long,
    ): Response<RecommendationDataResponse>

    @FormUrlEncoded
    @POST("PersonalRecommendation/sendTrackingForCachedData")
    suspend fun sendTrackingForCachedData(@Field("params") params: String): Response<EntityDefaultData>

    @POST("itemFilter/isActiveDeliveryPromotion")
    suspend fun getDeliveryPromotionFilterParam(): Response<PromotionResponse>

    @POST("itemFilter/isActiveBoxberryPromotion")
    suspend fun getBoxberryFilterParam(): Response<PromotionResponse>

    /**
     * This returns the body directly, like getAvailableAuthorizationMethod, so HTTP failures
     * arrive as exceptions.
     */
    @FormUrlEncoded
    @POST("Autocompleter/autoCompleteCity")
    suspend fun getCitiesBy(@Field("city") words: String): GetAutocompleteCitiesResponse

    @FormUrlEncoded
    @POST("item/getRecommendationsByObjectId")
    suspend fun getRecommendationsByObjectId(
        @Field("object_id") objectId: Long
    ): Response<EntityFindItemsData>

    /**
     * Each map entry becomes its own form field, so the caller sets the whole search parameter
     * set.
     */
    @FormUrlEncoded
    @POST("item/getFoundData")
    suspend fun getFoundData(@FieldMap params: Map<String, String>): Response<EntityFindItemsData>

    /**
     * The caller passes all ids as one pre-built string in a single object_ids field, and
     * getRecentlyViewedWork does the same.
     */
    @FormUrlEncoded
    @POST("item/getParamsByObjectIds")
    suspend fun getParamsByObjectIds(
        @Field("object_ids") itemsIdsJson: String,
    ): Response<ParamsByObjectIdsResponse>

    @FormUrlEncoded
    @POST("viewed/getViewedItems")
    suspend fun getRecentlyViewedWork(
        @Field("object_ids") itemsIdsJson: String,
    ): Response<RecentlyViewedItemsResponse>

    @FormUrlEncoded
    @POST("favorite/delFavorite")
    suspend fun removeWorkFromFavorites(
        @Field("object_id") objectId: String,
    ): Response<DeleteFavoriteItemsResponse>

    @FormUrlEncoded
    @POST("favorite/addFavorite")
    suspend fun addWorkToFavorite(
        @Field("object_id") objectId: Long,
    ): Response<EntityDefaultData>

    @POST("Ecology/sendCarbonTrailMail")
    suspend fun sendEmailEco(): Response<EntityDefaultData>

    @POST("contacts/getFileServerUrlForMessages")
    suspend fun getImageUrlForMessages(): Response<GetImageUrlResponse>

    @POST("purchase/getFileServerUrlForImagesToDeals")
    suspend fun getImageUrlForImages(): Response<GetImageUrlResponse>

    @FormUrlEncoded
    @POST("bigsale/getItemsForSale")
    suspend fun getItemsForSale(@FieldMap params: Map<String, String>): Response<EntityFindItemsData>
}
