/*
 * Retrofit suspend calls for email confirmation. One fetches the confirm-email modal content. The
 * other two save an email, either with a password through profile/updateProfileInfo or on its own
 * through profile/setEmail.
 */
package ru.zentevia.data.auth

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.zentevia.data.auth.contracts.EmailEnvironmentResponse
import ru.zentevia.data.auth.contracts.EmailSetData

interface EmailAPI {
    @FormUrlEncoded
    @POST("registration/getConfirmEmailModal")
    suspend fun getConfirmEmailEnvironment(
        @Field("foo") foo: String = ""
    ): EmailEnvironmentResponse

    @FormUrlEncoded
    @POST("profile/updateProfileInfo")
    suspend fun saveEmailInfo(
        @Field("email") email: String,
        @Field("password") password: String,
    ): EmailSetData

    @FormUrlEncoded
    @POST("profile/setEmail")
    suspend fun setEmail(
        @Field("email") email: String
    ): EmailSetData
}
