/*
 * Declares the cart HTTP calls as Retrofit suspend functions. Each one POSTs to its own path and
 * returns the raw Retrofit Response, so callers read the status and body themselves. Four of the
 * five send form-encoded fields, and Retrofit leaves a nullable field out of the form when its
 * value is null.
 */
package unnamed

import retrofit2.Response
import ru.zentevia.data.cartprocessing.contracts.CheckAvailableAddingNewItemData
import ru.zentevia.data.cartprocessing.contracts.DeleteItemDataResponse
import ru.zentevia.data.cartprocessing.contracts.GetAutocompleteCitiesResponse
import ru.zentevia.data.cartprocessing.contracts.GetItemsResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Kotlin form of CartProcessingApi.java (the compiled form, with explicit continuations), which Kotlin
// callers use as suspend functions; same paths, fields and Response types.
interface CartProcessingApi {
    @POST("cartProcessing/checkAvailableAddNewItemInCart")
    suspend fun checkAvailableAddingNewItem(): Response<CheckAvailableAddingNewItemData>

    @FormUrlEncoded
    @POST("cartProcessing/delete")
    suspend fun deleteCartItems(@Field("objects_ids") objectsIds: String?, @Field("type_deleted") typeDeleted: String?): Response<DeleteItemDataResponse>

    @FormUrlEncoded
    @POST("CartProcessing/getAutoComplete")
    suspend fun getAutocompleteCities(@Field("city_name") cityName: String?): Response<GetAutocompleteCitiesResponse>

    /**
     * The two bracketed keys send change_object as separate form entries, and either one is
     * dropped when null. masterUserId is a non-null Long, so it is always sent.
     */
    @FormUrlEncoded
    @POST("cartProcessing/getCartCalculate")
    suspend fun getCartCalculate(@Field("city_id") cityId: String?, @Field("master_user_id") masterUserId: Long, @Field("selected_objects") selectedObjects: String?, @Field("change_object[object_id]") changeObjectObjectId: Long?, @Field("change_object[num]") changeObjectNum: Int?): Response<GetItemsResponse>

    @FormUrlEncoded
    @POST("CartProcessing/getCart")
    suspend fun getCart(@Field("city_id") cityId: String?, @Field("from") from: Int): Response<GetItemsResponse>
}
