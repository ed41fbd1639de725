/*
 * Declares Retrofit endpoints for shop operations. Each call is a suspending form-urlencoded POST
 * that returns the raw Retrofit Response, so callers must check success and read the body
 * themselves.
 */
package ru.zentevia.data.shop

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import ru.zentevia.data.shop.contracts.CreateShopResponse
import ru.zentevia.data.shop.contracts.DeleteObjectsFromShopResponse
import ru.zentevia.data.shop.contracts.RootSectionsDataResponse

interface ShopApi {

    @FormUrlEncoded
    @POST("shop/upgradeUserToShop")
    suspend fun upgradeUserToShop(
        @Field("new_email") email: String?,
        @Field("phone_number") phoneNumber: String?,
        @Field("phone") phoneInt: Int?,
        @Field("phone") phoneBoolean: Boolean?,
        @Field("code") code: String?
    ): Response<CreateShopResponse>

    /**
     * The objects are sent as one string under objects_list, not as repeated fields.
     */
    @FormUrlEncoded
    @POST("shop/deleteObjects")
    suspend fun deleteObjects(@Field("objects_list") userIds: String?): Response<DeleteObjectsFromShopResponse>

    /**
     * The form keys decide what is sent, not the parameter names. The first argument goes as
     * city_id, followed by login, password, email, phone_number and code in that order.
     */
    @FormUrlEncoded
    @POST("shop/createShop")
    suspend fun createShop(
        @Field("city_id") lastName: String?,
        @Field("login") firstName: String?,
        @Field("password") thirdName: String?,
        @Field("email") fakeEmail: String?,
        @Field("phone_number") fakePassword: String?,
        @Field("code") fakePhone: String?
    ): Response<CreateShopResponse>

    @FormUrlEncoded
    @POST("shop/getShopRootSections")
    suspend fun getShopRootSections(@Field("user_id") userId: Long): Response<RootSectionsDataResponse>
}
