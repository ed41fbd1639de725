/*
 * Retrofit service for the cart endpoints. Each method is a suspending POST whose Continuation
 * receives the whole Response, so callers can check the HTTP status as well as the parsed body.
 * Every method except the availability check sends form-encoded fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import ru.zentevia.data.cartprocessing.contracts.CheckAvailableAddingNewItemData;
import ru.zentevia.data.cartprocessing.contracts.DeleteItemDataResponse;
import ru.zentevia.data.cartprocessing.contracts.GetAutocompleteCitiesResponse;
import ru.zentevia.data.cartprocessing.contracts.GetItemsResponse;

public interface CartProcessingApi {
    @POST("cartProcessing/checkAvailableAddNewItemInCart")
    Object checkAvailableAddingNewItem(Continuation<? super Response<CheckAvailableAddingNewItemData>> continuation);

    @POST("cartProcessing/delete")
    @FormUrlEncoded
    Object deleteCartItems(@Field("objects_ids") String str, @Field("type_deleted") String str2, Continuation<? super Response<DeleteItemDataResponse>> continuation);

    @POST("CartProcessing/getAutoComplete")
    @FormUrlEncoded
    Object getAutocompleteCities(@Field("city_name") String str, Continuation<? super Response<GetAutocompleteCitiesResponse>> continuation);

    /**
     * The change_object fields use bracketed keys so the server receives them as a nested object.
     * Passing null for the Long and Integer leaves both fields out, because Retrofit skips null
     * form fields.
     */
    @POST("cartProcessing/getCartCalculate")
    @FormUrlEncoded
    Object getCartCalculate(@Field("city_id") String str, @Field("master_user_id") long j, @Field("selected_objects") String str2, @Field("change_object[object_id]") Long l, @Field("change_object[num]") Integer num, Continuation<? super Response<GetItemsResponse>> continuation);

    @POST("CartProcessing/getCart")
    @FormUrlEncoded
    Object getCart(@Field("city_id") String str, @Field("from") int i, Continuation<? super Response<GetItemsResponse>> continuation);
}
