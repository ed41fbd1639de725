/*
 * Declares the item endpoints as a Retrofit service, whose implementation Retrofit generates from
 * these annotations. Each suspend function posts to a path under item/ resolved against the
 * client's base URL. Most send form-encoded fields, and four send a bare POST with no body fields.
 * Each call returns a Response, so a non-2xx status does not throw and callers must check the
 * status and body themselves. Network failures still throw.
 */
package unnamed

import retrofit2.Response
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.data.item.contracts.CalculateLoyaltyDiscountResponse
import ru.zentevia.data.item.contracts.GetCatalogFiltersGroupsResponse
import ru.zentevia.data.item.contracts.GetCollageSectionsResponse
import ru.zentevia.data.item.contracts.GetDimensionsForObjectIdResponse
import ru.zentevia.data.item.contracts.GetDownloadLinksResponse
import ru.zentevia.data.item.contracts.GetFileServerUrlResponse
import ru.zentevia.data.item.contracts.GetItemsResponse
import ru.zentevia.data.item.contracts.GetParamsByObjectIdsResponse
import ru.zentevia.data.item.contracts.GetReviewResponse
import ru.zentevia.data.item.contracts.GetSectionsResponse
import ru.zentevia.data.item.contracts.GetSoldWorkResponse
import ru.zentevia.data.item.contracts.GetSpecialRubricsResponse
import ru.zentevia.data.item.contracts.GetUserDataByObjectIdResponse
import ru.zentevia.data.item.contracts.ItemsStateResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Kotlin form of ItemsApi.java (the compiled form, with explicit continuations), which Kotlin
// callers use as suspend functions; same paths, fields and Response types.
interface ItemsApi {
    /**
     * Numbers go through toString, so objectId 42 and zoneId 7 are sent as object_id=42&zone_id=7.
     */
    @FormUrlEncoded
    @POST("item/addClickContextAdvertising")
    suspend fun addClickContextAdvertising(@Field("object_id") objectId: Long, @Field("zone_id") zoneId: Long): Response<EntityDefaultData>

    /**
     * The Double is sent through toString, so a price of 1500.0 is sent as price=1500.0, not 1500.
     */
    @FormUrlEncoded
    @POST("item/calculateLoyaltyDiscount")
    suspend fun calculateLoyaltyDiscount(@Field("price") price: Double, @Field("discount_percent") discountPercent: Float): Response<CalculateLoyaltyDiscountResponse>

    @FormUrlEncoded
    @POST("item/getCatalogFiltersGroups")
    suspend fun getCatalogFiltersGroups(@Field("section_id") sectionId: Long): Response<GetCatalogFiltersGroupsResponse>

    @POST("item/getCollageSections")
    suspend fun getCollageSections(): Response<GetCollageSectionsResponse>

    @FormUrlEncoded
    @POST("item/getDimensionsForObjectId")
    suspend fun getDimensionsForObjectId(@Field("object_id") objectId: Long): Response<GetDimensionsForObjectIdResponse>

    @FormUrlEncoded
    @POST("item/getDownloadLinks")
    suspend fun getDownloadLinks(@Field("object_id") objectId: Long): Response<GetDownloadLinksResponse>

    @POST("item/getFileServerUrl")
    suspend fun getFileServerUrl(): Response<GetFileServerUrlResponse>

    /**
     * With encoded = true, the map's keys and values go into the body as given, so callers must
     * URL-encode them first; a null key or value makes Retrofit throw.
     */
    @FormUrlEncoded
    @POST("item/getFoundData")
    suspend fun getFoundData(@FieldMap(encoded = true) params: Map<String, String>): Response<GetItemsResponse>

    /**
     * fashionBows is sent as the text true or false.
     */
    @FormUrlEncoded
    @POST("item/getItem")
    suspend fun getItem(@Field("object_id") objectId: Long, @Field("fashion_bows") fashionBows: Boolean): Response<GetSoldWorkResponse>

    /**
     * A null objectIds leaves the object_ids field out of the body rather than sending it empty.
     */
    @FormUrlEncoded
    @POST("item/getParamsByObjectIds")
    suspend fun getParamsByObjectIds(@Field("object_ids") objectIds: String?): Response<GetParamsByObjectIdsResponse>

    /**
     * All five fields are always sent; the Kotlin names perPage and from map to the field names
     * perpage and from.
     */
    @FormUrlEncoded
    @POST("item/getReviews")
    suspend fun getReviews(@Field("user_id") userId: Long, @Field("rating") rating: Int, @Field("type") type: Int, @Field("perpage") perPage: Int, @Field("from") from: Int): Response<GetReviewResponse>

    @POST("item/getSections")
    suspend fun getSections(): Response<GetSectionsResponse>

    /**
     * Parses into the same response type as getCatalogFiltersGroups but posts to its own path.
     */
    @FormUrlEncoded
    @POST("item/getSectionFiltersGroups")
    suspend fun getSectionFiltersGroups(@Field("section_id") sectionId: Long): Response<GetCatalogFiltersGroupsResponse>

    @POST("item/getSpecialRubrics")
    suspend fun getSpecialRubrics(): Response<GetSpecialRubricsResponse>

    @FormUrlEncoded
    @POST("item/getUserDataByObjectId")
    suspend fun getUserDataByObjectId(@Field("object_id") objectId: Long): Response<GetUserDataByObjectIdResponse>

    /**
     * The same pre-encoding rule as getFoundData applies to this map and to the one in
     * saveShowEvaluateSearchBlock.
     */
    @FormUrlEncoded
    @POST("item/saveEvaluateSearchResult")
    suspend fun saveEvaluateSearchResult(@FieldMap(encoded = true) params: Map<String, String>): Response<EntityDefaultData>

    @FormUrlEncoded
    @POST("item/saveShowEvaluateSearchBlock")
    suspend fun saveShowEvaluateSearchBlock(@FieldMap(encoded = true) params: Map<String, String>): Response<EntityDefaultData>

    /**
     * status is sent as a decimal integer, so 3 becomes status=3.
     */
    @FormUrlEncoded
    @POST("item/updateItemStatus")
    suspend fun updateItemStatus(@Field("object_id") objectId: Long, @Field("status") status: Int): Response<ItemsStateResponse>
}
