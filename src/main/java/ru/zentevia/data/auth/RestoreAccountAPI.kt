/*
 * Account recovery calls. Each one posts a form to authorization/recoveryPassword and parses a
 * RestoreAccountResponse. Each sends the login plus at most one step-specific field: the one-time
 * password or the new password.
 */
package ru.zentevia.data.auth

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.zentevia.data.auth.contracts.RestoreAccountResponse

interface RestoreAccountAPI {
    @FormUrlEncoded
    @POST("authorization/recoveryPassword")
    suspend fun getRestoreAccountVariant(@Field("login") login: String): RestoreAccountResponse

    /**
     * Sends the code the user entered under oneTimePassword, with the same login used to request
     * it.
     */
    @FormUrlEncoded
    @POST("authorization/recoveryPassword")
    suspend fun applyOtpCode(
        @Field("login") login: String,
        @Field("oneTimePassword") oneTimePassword: String
    ): RestoreAccountResponse

    @FormUrlEncoded
    @POST("authorization/recoveryPassword")
    suspend fun setAccountPassword(
        @Field("login") login: String,
        @Field("password") password: String
    ): RestoreAccountResponse

    /**
     * Sends the same login-only form as getRestoreAccountVariant.
     */
    @FormUrlEncoded
    @POST("authorization/recoveryPassword")
    suspend fun resendCode(@Field("login") login: String): RestoreAccountResponse
}
