/*
 * Retrofit suspend declarations for the registration endpoints. Each one posts a URL-encoded form
 * and returns the parsed body directly, so a reply with a non-2xx status reaches the caller as an
 * exception rather than a Response. All five share city_id, and the last four also share the
 * login, password, email and phone fields. That lets one set of user input feed validateFields,
 * resendCode and either registration call.
 */
package ru.zentevia.data.auth

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.zentevia.data.auth.contracts.BaseRegisterResponse
import ru.zentevia.data.auth.contracts.RegistrationEnvironmentResponse

/**
 * Registration calls used by RegistrationServiceImpl (written from its calls). The form keys follow
 * the legacy registration request (login, password, city_id); register posts where that request
 * posts. Null fields are left out of the form by Retrofit.
 */
interface RemoteRegistrationApi {
    /**
     * Both values go as form text; Retrofit writes the Boolean as true or false.
     */
    @FormUrlEncoded
    @POST("registration/getRegistrationEnvironment")
    suspend fun getRegistrationEnvironment(
        @Field("city_id") cityId: Long,
        @Field("isShopCreation") isShopCreation: Boolean
    ): RegistrationEnvironmentResponse

    /**
     * Posts to the same path as registerByPassword. The non-null oneTimePassword field is the only
     * difference between the two forms, so the code key is always present here.
     */
    @FormUrlEncoded
    @POST("registration/registration")
    suspend fun register(
        @Field("city_id") cityId: Long,
        @Field("login") name: String?,
        @Field("password") password: String?,
        @Field("email") email: String?,
        @Field("phone") phone: String?,
        @Field("oneTimePassword") code: String,
        @Field("isShopCreation") isCreateShop: Boolean,
        @Field("newsSubs") newsSubs: Boolean,
        @Field("personalSubs") personalSubs: Boolean?,
        @Field("masterSubs") masterSubs: Boolean?,
        @Field("jewelryINN") jewelryINN: String?
    ): BaseRegisterResponse

    /**
     * With no code field, a call for city 5 with only login and password set posts city_id, login,
     * password, isShopCreation and newsSubs. The null email, phone, personalSubs, masterSubs and
     * jewelryINN keys are dropped from the form.
     */
    @FormUrlEncoded
    @POST("registration/registration")
    suspend fun registerByPassword(
        @Field("city_id") cityId: Long,
        @Field("login") name: String?,
        @Field("password") password: String?,
        @Field("email") email: String?,
        @Field("phone") phone: String?,
        @Field("isShopCreation") isCreateShop: Boolean,
        @Field("newsSubs") newsSubs: Boolean,
        @Field("personalSubs") personalSubs: Boolean?,
        @Field("masterSubs") masterSubs: Boolean?,
        @Field("jewelryINN") jewelryINN: String?
    ): BaseRegisterResponse

    /**
     * Takes the same identity fields as validateFields, so the values already checked can be
     * reused to ask for another code.
     */
    @FormUrlEncoded
    @POST("registration/resendCode")
    suspend fun resendCode(
        @Field("city_id") cityId: Long,
        @Field("login") name: String?,
        @Field("password") password: String?,
        @Field("email") email: String?,
        @Field("phone") phone: String?
    ): BaseRegisterResponse

    /**
     * Takes no flags or code, so fields can be checked before the registration choice is made.
     */
    @FormUrlEncoded
    @POST("registration/validateFields")
    suspend fun validateFields(
        @Field("city_id") cityId: Long,
        @Field("login") name: String?,
        @Field("password") password: String?,
        @Field("email") email: String?,
        @Field("phone") phone: String?
    ): BaseRegisterResponse
}
