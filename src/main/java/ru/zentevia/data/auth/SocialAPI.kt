/*
 * Retrofit calls for social-network sign-in, registration, linking and unlinking. Every method
 * returns a Retrofit Response wrapper, so a non-2xx reply comes back as a Response carrying its
 * status and error body rather than being thrown. socialRegister, socialAttach and socialAuth send
 * the same social-profile fields; socialRegister adds isShopCreation and socialAttach adds
 * user_id. Retrofit leaves a null @Field argument out of the form, so each nullable parameter is
 * sent only when the caller has a value.
 */
package ru.zentevia.data.auth

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.zentevia.data.auth.contracts.BooleanDataResponse
import ru.zentevia.data.auth.contracts.EntityRecoverPassResponse
import ru.zentevia.data.auth.contracts.EntitySendEmailResult
import ru.zentevia.data.auth.contracts.SendCodeResponse
import ru.zentevia.data.auth.contracts.SocialAuthAnswerDataResponse
import ru.zentevia.data.auth.contracts.SocialAuthDataResponse
import ru.zentevia.data.auth.contracts.UnbindingVKIDResponse

interface SocialAPI {

    /**
     * Posts to registration/recoveryPassword, which is a different path from the
     * authorization/recoveryPassword path used by RestoreAccountAPI.
     */
    @FormUrlEncoded
    @POST("registration/recoveryPassword")
    suspend fun recoveryPassword(
        @Field("login") login: String
    ): Response<EntityRecoverPassResponse>

    /**
     * alias_id and code are always sent. state, code_verifier and device_id_vk are nullable, and
     * each is dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("SocialAuth/authCallback")
    suspend fun authCallback(
        @Field("alias_id") aliasId: String,
        @Field("code") code: String,
        @Field("state") state: String?,
        @Field("code_verifier") codeVerifier: String?,
        @Field("device_id_vk") deviceIdVk: String?
    ): Response<SocialAuthDataResponse>

    /**
     * isShopCreation is non-null, so it is always sent as true or false, while a null profile
     * field is left out.
     */
    @FormUrlEncoded
    @POST("registration/socialRegister")
    suspend fun socialRegister(
        @Field("usn_id") usnId: String?,
        @Field("sn_name") snName: String?,
        @Field("email") email: String?,
        @Field("birthday") birthday: String?,
        @Field("gender") gender: Int?,
        @Field("city_id") cityId: String?,
        @Field("city_name") cityName: String?,
        @Field("link") link: String?,
        @Field("token") token: String?,
        @Field("avatar") avatar: String?,
        @Field("sn") snId: Int?,
        @Field("isShopCreation") isShopCreation: Boolean,
        @Field("phone") phone: String?
    ): Response<SocialAuthAnswerDataResponse>

    /**
     * Takes the same profile fields as socialRegister, plus a non-null user_id Long that is always
     * sent.
     */
    @FormUrlEncoded
    @POST("registration/socialAttach")
    suspend fun socialAttach(
        @Field("usn_id") usnId: String?,
        @Field("sn_name") snName: String?,
        @Field("email") email: String?,
        @Field("birthday") birthday: String?,
        @Field("gender") gender: Int?,
        @Field("city_id") cityId: String?,
        @Field("city_name") cityName: String?,
        @Field("link") link: String?,
        @Field("token") token: String?,
        @Field("avatar") avatar: String?,
        @Field("sn") snId: Int?,
        @Field("user_id") userId: Long,
        @Field("phone") phone: String?
    ): Response<BooleanDataResponse>

    @FormUrlEncoded
    @POST("registration/socialAuth")
    suspend fun socialAuth(
        @Field("usn_id") usnId: String?,
        @Field("sn_name") snName: String?,
        @Field("email") email: String?,
        @Field("birthday") birthday: String?,
        @Field("gender") gender: Int?,
        @Field("city_id") cityId: String?,
        @Field("city_name") cityName: String?,
        @Field("link") link: String?,
        @Field("token") token: String?,
        @Field("avatar") avatar: String?,
        @Field("sn") snId: Int?,
        @Field("phone") phone: String?
    ): Response<SocialAuthAnswerDataResponse>

    /**
     * sn is non-null, so the form always names the network to unlink.
     */
    @FormUrlEncoded
    @POST("registration/socialUnlink")
    suspend fun socialUnlink(
        @Field("sn") snId: Int
    ): Response<BooleanDataResponse>

    /**
     * The number goes under phone_number, not under the phone key used by the profile calls.
     */
    @FormUrlEncoded
    @POST("registration/sendCode")
    suspend fun sendCode(@Field("phone_number") phone: String): Response<SendCodeResponse>

    @POST("registration/sendConfirmLetter")
    suspend fun sendConfirmLetter(): Response<EntitySendEmailResult>

    /**
     * Also takes no arguments, so nothing is posted apart from the request itself.
     */
    @POST("registration/unlinkVkId")
    suspend fun unlinkVkId(): Response<UnbindingVKIDResponse>
}
