/*
 * Declares the Retrofit item endpoints, each an HTTP POST to a relative path under item/. Every
 * method takes a Continuation, so Kotlin calls it as a suspending function that resumes with a
 * Response. Because the result is a Response wrapper, Retrofit does not throw on a non-2xx status,
 * and callers must check the status before reading the body. Methods that send values are
 * form-encoded, and the ones with no fields leave that annotation off.
 */
package unnamed;

import java.util.Map;

import retrofit2.Response;

import ru.zentevia.common.model.defaultEntity.EntityDefaultData;
import ru.zentevia.data.item.contracts.CalculateLoyaltyDiscountResponse;
import ru.zentevia.data.item.contracts.GetCatalogFiltersGroupsResponse;
import ru.zentevia.data.item.contracts.GetCollageSectionsResponse;
import ru.zentevia.data.item.contracts.GetDimensionsForObjectIdResponse;
import ru.zentevia.data.item.contracts.GetDownloadLinksResponse;
import ru.zentevia.data.item.contracts.GetFileServerUrlResponse;
import ru.zentevia.data.item.contracts.GetItemsResponse;
import ru.zentevia.data.item.contracts.GetParamsByObjectIdsResponse;
import ru.zentevia.data.item.contracts.GetReviewResponse;
import ru.zentevia.data.item.contracts.GetSectionsResponse;
import ru.zentevia.data.item.contracts.GetSoldWorkResponse;
import ru.zentevia.data.item.contracts.GetSpecialRubricsResponse;
import ru.zentevia.data.item.contracts.GetUserDataByObjectIdResponse;
import ru.zentevia.data.item.contracts.ItemsStateResponse;

public interface ItemsApi {
    /**
     * Sends the object and zone ids as form fields object_id and zone_id.
     */
    @POST("item/addClickContextAdvertising")
    @FormUrlEncoded
    Object addClickContextAdvertising(@Field("object_id") long objectId, @Field("zone_id") long zoneId, Continuation<? super Response<EntityDefaultData>> continuation);

    /**
     * The price goes as a double and the percentage as a float, each formatted into its form field
     * as text.
     */
    @POST("item/calculateLoyaltyDiscount")
    @FormUrlEncoded
    Object calculateLoyaltyDiscount(@Field("price") double price, @Field("discount_percent") float discountPercent, Continuation<? super Response<CalculateLoyaltyDiscountResponse>> continuation);

    /**
     * Returns the same response type as getSectionFiltersGroups; only the path differs.
     */
    @POST("item/getCatalogFiltersGroups")
    @FormUrlEncoded
    Object getCatalogFiltersGroups(@Field("section_id") long sectionId, Continuation<? super Response<GetCatalogFiltersGroupsResponse>> continuation);

    /**
     * Takes no form fields, so it carries no form-encoded annotation, which Retrofit requires to
     * have at least one field.
     */
    @POST("item/getCollageSections")
    Object getCollageSections(Continuation<? super Response<GetCollageSectionsResponse>> continuation);

    @POST("item/getDimensionsForObjectId")
    @FormUrlEncoded
    Object getDimensionsForObjectId(@Field("object_id") long objectId, Continuation<? super Response<GetDimensionsForObjectIdResponse>> continuation);

    @POST("item/getDownloadLinks")
    @FormUrlEncoded
    Object getDownloadLinks(@Field("object_id") long objectId, Continuation<? super Response<GetDownloadLinksResponse>> continuation);

    @POST("item/getFileServerUrl")
    Object getFileServerUrl(Continuation<? super Response<GetFileServerUrlResponse>> continuation);

    /**
     * The whole search is passed as a string map, sent as form fields.
     */
    @POST("item/getFoundData")
    @FormUrlEncoded
    Object getFoundData(@Encoded Map<String, String> params, Continuation<? super Response<GetItemsResponse>> continuation);

    /**
     * fashionBows is sent as a boolean field beside the object id.
     */
    @POST("item/getItem")
    @FormUrlEncoded
    Object getItem(@Field("object_id") long objectId, @Field("fashion_bows") boolean fashionBows, Continuation<? super Response<GetSoldWorkResponse>> continuation);

    /**
     * Several ids go in one string field; the caller builds the string in the format the server
     * expects.
     */
    @POST("item/getParamsByObjectIds")
    @FormUrlEncoded
    Object getParamsByObjectIds(@Field("object_ids") String objectIds, Continuation<? super Response<GetParamsByObjectIdsResponse>> continuation);

    /**
     * Paged request: perpage sets the page size and from sets the start offset, sent with the
     * user, rating and type filters.
     */
    @POST("item/getReviews")
    @FormUrlEncoded
    Object getReviews(@Field("user_id") long userId, @Field("rating") int rating, @Field("type") int type, @Field("perpage") int perPage, @Field("from") int from, Continuation<? super Response<GetReviewResponse>> continuation);

    @POST("item/getSections")
    Object getSections(Continuation<? super Response<GetSectionsResponse>> continuation);

    @POST("item/getSectionFiltersGroups")
    @FormUrlEncoded
    Object getSectionFiltersGroups(@Field("section_id") long sectionId, Continuation<? super Response<GetCatalogFiltersGroupsResponse>> continuation);

    @POST("item/getSpecialRubrics")
    Object getSpecialRubrics(Continuation<? super Response<GetSpecialRubricsResponse>> continuation);

    @POST("item/getUserDataByObjectId")
    @FormUrlEncoded
    Object getUserDataByObjectId(@Field("object_id") long objectId, Continuation<? super Response<GetUserDataByObjectIdResponse>> continuation);

    /**
     * Like getFoundData, this sends its data as a string map of form fields.
     */
    @POST("item/saveEvaluateSearchResult")
    @FormUrlEncoded
    Object saveEvaluateSearchResult(@Encoded Map<String, String> params, Continuation<? super Response<EntityDefaultData>> continuation);

    @POST("item/saveShowEvaluateSearchBlock")
    @FormUrlEncoded
    Object saveShowEvaluateSearchBlock(@Encoded Map<String, String> params, Continuation<? super Response<EntityDefaultData>> continuation);

    /**
     * Sends the new status as an int for one object and returns an ItemsStateResponse.
     */
    @POST("item/updateItemStatus")
    @FormUrlEncoded
    Object updateItemStatus(@Field("object_id") long objectId, @Field("status") int status, Continuation<? super Response<ItemsStateResponse>> continuation);
}
