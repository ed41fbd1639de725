package ru.zentevia.data.shop

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import ru.zentevia.data.shop.contracts.CreateShopResponse

interface ShopApi {

    /**
     * Both parameters fill the same "phone" form field. Retrofit leaves out a field whose value is
     * null.
     */
    @FormUrlEncoded
    @POST("shop/upgradeUserToShop")
    suspend fun upgradeUserToShop(
        @Field("new_email") email: String,
        @Field("phone_number") phoneNumber: String,
        @Field("phone") phoneInt: Int?,
        @Field("phone") phoneBoolean: Boolean?,
        @Field("code") code: String
    ): Response<CreateShopResponse>
}
