package ru.zentevia.data.registration

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.zentevia.data.registration.conracts.CheckSellerJewelryINNResponse

/**
 * The INN goes as a String form field, so leading zeros and the exact digits are sent unchanged.
 */
internal interface RegistrationApi {
    /**
     * Проверяет возможность зарегистрироваться как продавец JEWELRY по ИНН
     * @param inn ИНН компании
     */
    @FormUrlEncoded
    @POST("registration/checkSellerJewelryINN")
    suspend fun checkSellerJewelryINN(@Field("inn") inn: String): Response<CheckSellerJewelryINNResponse>

}
