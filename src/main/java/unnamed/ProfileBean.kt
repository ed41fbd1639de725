/*
 * Stands in for the Retrofit interface that CartRepositoryImpl calls (registered in core/di/api/ProvideApi.kt):
 * the methods it calls, with the paths of the same calls in data/cart/CartApi.kt and the legacy ru.zentevia.server
 * requests (LmServiceApiGetCartItems1, DeliveryPointsRequest).
 * getErrorModalForMinPrice, appendPurchase, addOnlinePurchaseInCart, clearCart and cartConfirmation as in data/cart/CartApi.kt.
 */
package unnamed

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import ru.zentevia.data.cart.contracts.AddToCartResponse
import ru.zentevia.data.cart.contracts.AppendBlitzPurchaseDataResponse
import ru.zentevia.data.cart.contracts.AppendPurchaseResponse
import ru.zentevia.data.cart.contracts.ClearCartResponse
import ru.zentevia.data.cart.contracts.EntityErrorModalFroMinPriceResponse
import ru.zentevia.data.cart.contracts.GetCartResponse
import ru.zentevia.data.cart.contracts.GetDeliveryPointsOfDeliveryServiceResponse
import ru.zentevia.data.cart.contracts.ThirdStepBlitzData

interface ProfileBean {
    @FormUrlEncoded
    @POST("cart/addItem")
    suspend fun addItemToCart(@FieldMap params: MutableMap<String, String>): Response<AddToCartResponse>

    @FormUrlEncoded
    @POST("cart/appendBlitz")
    suspend fun appendBlitz(@FieldMap params: MutableMap<String, String>): Response<AppendBlitzPurchaseDataResponse>

    @POST("cart/getCart/")
    suspend fun getCart(): Response<GetCartResponse>

    /**
     * city_name and city_id as DeliveryPointsRequest sends them; the other field names are not
     * in the code and follow the parameter names. Null fields are left out.
     */
    @FormUrlEncoded
    @POST("cart/getDeliveryPointsOfDeliveryService/")
    suspend fun getDeliveryPointsOfDeliveryService(
        @Field("delivery_service") deliveryService: String?,
        @Field("city_name") city: String?,
        @Field("city_id") cityId: Int?,
        @Field("latitude") latitude: String?,
        @Field("longitude") longitude: String?,
        @Field("master_id") masterId: Long,
    ): Response<GetDeliveryPointsOfDeliveryServiceResponse>

    @FormUrlEncoded
    @POST("cart/getErrorModalForMinPrice")
    suspend fun getErrorModalForMinPrice(
        @Field("type") type: Int,
        @Field("min_price") minPrice: String?,
        @Field("need_another_price") needAnotherPrice: String?,
    ): Response<EntityErrorModalFroMinPriceResponse>

    @FormUrlEncoded
    @POST("cart/appendPurchase")
    suspend fun appendPurchase(@FieldMap params: MutableMap<String, String>): Response<AppendPurchaseResponse>

    @FormUrlEncoded
    @POST("cart/addOnlinePurchaseInCart/")
    suspend fun addOnlinePurchaseInCart(@FieldMap params: MutableMap<String, String>): Response<AppendBlitzPurchaseDataResponse>

    @POST("cart/deleteCart")
    suspend fun clearCart(): Response<ClearCartResponse>

    @FormUrlEncoded
    @POST("cart/getCartConfirmation")
    suspend fun cartConfirmation(@FieldMap params: MutableMap<String, String>): Response<ThirdStepBlitzData>
}
