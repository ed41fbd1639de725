/*
 * Declares the registration and sign-in service as Retrofit suspend functions that POST to
 * registration/ paths and return the raw Response, leaving status and body checks to callers.
 * Form-encoded methods send their parameters as form fields; null values are left out and Booleans
 * are sent as true or false, while the other methods send no fields. Field names differ across
 * calls: the phone goes as phone_number in sendCode, checkCode and createNewPassword but as phone
 * elsewhere, and the city goes as cityId or city_id. registration/start is declared twice, with
 * different fields and response types.
 */
package unnamed

import retrofit2.Response
import ru.zentevia.common.model.defaultEntity.BooleanDataResponse
import ru.zentevia.data.registration.contracts.AuthResponse
import ru.zentevia.data.registration.contracts.BaseRegisterResponse
import ru.zentevia.data.registration.contracts.BooleanAnswerResponse
import ru.zentevia.data.registration.contracts.BooleanResponse
import ru.zentevia.data.registration.contracts.CheckSellerJewelryINNResponse
import ru.zentevia.data.registration.contracts.EmailEnvironmentResponse
import ru.zentevia.data.registration.contracts.EntityRecoverPassResponse
import ru.zentevia.data.registration.contracts.EntitySendEmailResult
import ru.zentevia.data.registration.contracts.LogoutResponse
import ru.zentevia.data.registration.contracts.RegistrationEnvironmentResponse
import ru.zentevia.data.registration.contracts.RegistrationResponse
import ru.zentevia.data.registration.contracts.SendCodeNewResponse
import ru.zentevia.data.registration.contracts.SendCodeResponse
import ru.zentevia.data.registration.contracts.SocialAuthAnswerDataResponse
import ru.zentevia.data.registration.contracts.UnbindingVKIDResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

// Kotlin form of RegistrationApi.java (the compiled form, with explicit continuations), which Kotlin
// callers use as suspend functions; same paths, fields and Response types.
interface RegistrationApi {
    /**
     * A null device_token is dropped, so the login can be sent without one.
     */
    @FormUrlEncoded
    @POST("registration/authorize")
    suspend fun authorize(@Field("device_token") deviceToken: String?, @Field("login") login: String?, @Field("password") password: String?): Response<AuthResponse>

    @FormUrlEncoded
    @POST("registration/checkCode")
    suspend fun checkCode(@Field("phone_number") phoneNumber: String?, @Field("code") code: String?): Response<BooleanAnswerResponse>

    @FormUrlEncoded
    @POST("registration/checkSellerJewelryINN")
    suspend fun checkSellerJewelryINN(@Field("inn") inn: String?): Response<CheckSellerJewelryINNResponse>

    @FormUrlEncoded
    @POST("registration/confirmCode")
    suspend fun confirmCode(@Field("code") code: String?): Response<SendCodeResponse>

    @FormUrlEncoded
    @POST("registration/createNewPassword")
    suspend fun createNewPassword(@Field("phone_number") phoneNumber: String?, @Field("password") password: String?): Response<BooleanResponse>

    /**
     * Retrofit rejects a form-encoded method that has no field, so foo gives this method one;
     * callers may leave it out.
     */
    @FormUrlEncoded
    @POST("registration/getConfirmEmailModal")
    suspend fun getConfirmEmailModal(@Field("foo") foo: String? = ""): Response<EmailEnvironmentResponse>

    @FormUrlEncoded
    @POST("registration/logout")
    suspend fun logout(@Field("device_token") deviceToken: String?): Response<LogoutResponse>

    /**
     * cityId is the only non-null field and is always sent; each null String or Boolean is
     * dropped, so a call with only cityId and phone set posts just those two.
     */
    @FormUrlEncoded
    @POST("registration/process")
    suspend fun process(@Field("cityId") cityId: Long, @Field("name") name: String?, @Field("password") password: String?, @Field("email") email: String?, @Field("phone") phone: String?, @Field("oneTimePassword") oneTimePassword: String?, @Field("isShopCreation") isShopCreation: Boolean?, @Field("newsSubs") newsSubs: Boolean?, @Field("personalSubs") personalSubs: Boolean?, @Field("masterPersonalSubs") masterPersonalSubs: Boolean?, @Field("jewelryInn") jewelryInn: String?): Response<BaseRegisterResponse>

    @FormUrlEncoded
    @POST("registration/recallCode")
    suspend fun recallCode(@Field("phone") phone: String?): Response<BooleanAnswerResponse>

    /**
     * Unlike process and start, this call sends the city as a String under city_id.
     */
    @FormUrlEncoded
    @POST("registration/registration")
    suspend fun registration(@Field("identifier") identifier: String?, @Field("login") login: String?, @Field("password") password: String?, @Field("city_id") cityId: String?): Response<RegistrationResponse>

    @FormUrlEncoded
    @POST("registration/recoveryPassword")
    suspend fun recoveryPassword(@Field("login") login: String?): Response<EntityRecoverPassResponse>

    @FormUrlEncoded
    @POST("registration/sendCode")
    suspend fun sendCode(@Field("phone_number") phoneNumber: String?): Response<SendCodeNewResponse>

    @POST("registration/sendConfirmLetter")
    suspend fun sendConfirmLetter(): Response<EntitySendEmailResult>

    /**
     * Takes the same social-network fields as socialAuth plus a non-null userId that is always
     * sent; every other field is nullable and dropped when null.
     */
    @FormUrlEncoded
    @POST("registration/socialAttach")
    suspend fun socialAttach(@Field("usn_id") usnId: String?, @Field("sn_name") snName: String?, @Field("email") email: String?, @Field("birthday") birthday: String?, @Field("gender") gender: Int?, @Field("city_id") cityId: String?, @Field("city_name") cityName: String?, @Field("link") link: String?, @Field("token") token: String?, @Field("avatar") avatar: String?, @Field("sn") sn: Int?, @Field("user_id") userId: Long, @Field("phone") phone: String?): Response<BooleanDataResponse>

    @FormUrlEncoded
    @POST("registration/socialAuth")
    suspend fun socialAuth(@Field("usn_id") usnId: String?, @Field("sn_name") snName: String?, @Field("email") email: String?, @Field("birthday") birthday: String?, @Field("gender") gender: Int?, @Field("city_id") cityId: String?, @Field("city_name") cityName: String?, @Field("link") link: String?, @Field("token") token: String?, @Field("avatar") avatar: String?, @Field("sn") sn: Int?, @Field("phone") phone: String?): Response<SocialAuthAnswerDataResponse>

    /**
     * isShopCreation is non-null here, so it is always sent, unlike the nullable one in process.
     */
    @FormUrlEncoded
    @POST("registration/socialRegister")
    suspend fun socialRegister(@Field("usn_id") usnId: String?, @Field("sn_name") snName: String?, @Field("email") email: String?, @Field("birthday") birthday: String?, @Field("gender") gender: Int?, @Field("city_id") cityId: String?, @Field("city_name") cityName: String?, @Field("link") link: String?, @Field("token") token: String?, @Field("avatar") avatar: String?, @Field("sn") sn: Int?, @Field("isShopCreation") isShopCreation: Boolean, @Field("phone") phone: String?): Response<SocialAuthAnswerDataResponse>

    /**
     * sn is a non-null Int here, while socialAuth and socialRegister take it as nullable.
     */
    @FormUrlEncoded
    @POST("registration/socialUnlink")
    suspend fun socialUnlink(@Field("sn") sn: Int): Response<BooleanDataResponse>

    /**
     * startRegistration and start share this path: start sends only cityId and isShopCreation and
     * parses the body as RegistrationEnvironmentResponse, while this method sends the user's
     * details and gets a BaseRegisterResponse.
     */
    @FormUrlEncoded
    @POST("registration/start")
    suspend fun startRegistration(@Field("cityId") cityId: Long, @Field("name") name: String?, @Field("password") password: String?, @Field("email") email: String?, @Field("phone") phone: String?): Response<BaseRegisterResponse>

    @FormUrlEncoded
    @POST("registration/start")
    suspend fun start(@Field("cityId") cityId: Long, @Field("isShopCreation") isShopCreation: Boolean): Response<RegistrationEnvironmentResponse>

    @POST("registration/unlinkVkId")
    suspend fun unlinkVkId(): Response<UnbindingVKIDResponse>
}
