/*
 * Retrofit suspend calls for logging in. All four post a form to the same authorization/auth path
 * and differ only in the fields they send: login alone, login with oneTimePassword, or login with
 * password. The two login-only calls send the same request and differ only in the response type
 * they parse.
 */
package ru.zentevia.data.auth

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.zentevia.data.auth.contracts.AuthorizationDataResponse
import ru.zentevia.data.auth.contracts.CheckAvailableAuthorizationResponse

interface AuthorizationAPI {
    /**
     * Sends the same login-only form as resendCode, but reads the reply as
     * CheckAvailableAuthorizationResponse.
     */
    @FormUrlEncoded
    @POST("authorization/auth")
    suspend fun getAvailableAuthorizationMethod(@Field("login") identifier: String): CheckAvailableAuthorizationResponse

    @FormUrlEncoded
    @POST("authorization/auth")
    suspend fun resendCode(@Field("login") login: String): AuthorizationDataResponse

    /**
     * The code goes under the oneTimePassword field, next to the login it was issued for.
     */
    @FormUrlEncoded
    @POST("authorization/auth")
    suspend fun authByCode(
        @Field("login") login: String,
        @Field("oneTimePassword") code: String
    ): AuthorizationDataResponse

    @FormUrlEncoded
    @POST("authorization/auth")
    suspend fun authByPassword(
        @Field("login") login: String,
        @Field("password") password: String
    ): AuthorizationDataResponse
}
