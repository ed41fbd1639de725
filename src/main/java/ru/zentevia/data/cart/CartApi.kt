/*
 * Declares the cart endpoints as Retrofit suspending POST calls. Each call returns the HTTP
 * Response wrapper, so callers can check the status before they read the typed body. Most requests
 * are form-encoded from field maps that the caller builds. The min-price modal takes three named
 * fields, and clearing the cart sends no fields.
 */
package ru.zentevia.data.cart

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.zentevia.data.cart.contracts.AppendBlitzPurchaseDataResponse
import ru.zentevia.data.cart.contracts.AppendPurchaseResponse
import ru.zentevia.data.cart.contracts.CartAddResponse
import ru.zentevia.data.cart.contracts.ClearCartResponse
import ru.zentevia.data.cart.contracts.EntityErrorModalFroMinPriceResponse
import ru.zentevia.data.cart.contracts.ThirdStepBlitzData

interface CartApi {
    /**
     * Each map entry becomes one form field.
     */
    @FormUrlEncoded
    @POST("cart/addItem")
    suspend fun addItemToCart(@FieldMap params: MutableMap<String, String>): Response<CartAddResponse>

    @FormUrlEncoded
    @POST("cart/appendPurchase")
    suspend fun appendPurchase(@FieldMap params: MutableMap<String, String>): Response<AppendPurchaseResponse>

    /**
     * Has the same response type as appendBlitz. The path keeps its trailing slash when Retrofit
     * resolves it against the base URL.
     */
    @FormUrlEncoded
    @POST("cart/addOnlinePurchaseInCart/")
    suspend fun addOnlinePurchaseInCart(@FieldMap params: MutableMap<String, String>) : Response<AppendBlitzPurchaseDataResponse>

    @FormUrlEncoded
    @POST("cart/appendBlitz")
    suspend fun appendBlitz(@FieldMap params: MutableMap<String, String>): Response<AppendBlitzPurchaseDataResponse>

    @FormUrlEncoded
    @POST("cart/getCartConfirmation")
    suspend fun cartConfirmation(@FieldMap params: MutableMap<String, String>): Response<ThirdStepBlitzData>

    /**
     * The type is sent as the text of its integer value.
     */
    @FormUrlEncoded
    @POST("cart/getErrorModalForMinPrice")
    suspend fun getErrorModalForMinPrice(
        @Field("type") type: Int,
        @Field("min_price") minPrice: String,
        @Field("need_another_price") needAnotherPrice: String,
    ) : Response<EntityErrorModalFroMinPriceResponse>

    @POST("cart/deleteCart")
    suspend fun clearCart() : Response<ClearCartResponse>
}
