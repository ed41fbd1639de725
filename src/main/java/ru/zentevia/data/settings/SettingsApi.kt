/*
 * Declares the Retrofit endpoints for device tokens, server, system and push settings, phone,
 * email and linked-account checks, help text, email notification settings and the FAQ list. Each
 * method is a suspend POST returning a Retrofit Response, so an HTTP error status comes back as an
 * unsuccessful Response with a null body rather than an exception. Eleven methods send
 * form-encoded fields; the other three send none.
 */
package ru.zentevia.data.settings

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.sdUI.responseModel.SDUIDataResponse
import ru.zentevia.data.settings.contracts.BindingPhoneOrEmailAccountResponse
import ru.zentevia.data.settings.contracts.BindingSocialAccountResponse
import ru.zentevia.data.settings.contracts.DisclaimerDataResponse
import ru.zentevia.data.settings.contracts.EmailStatusResponse
import ru.zentevia.data.settings.contracts.EntityPushSettingsDataResponse
import ru.zentevia.data.settings.contracts.EntityPushSettingsValueResponse
import ru.zentevia.data.settings.contracts.EntityPushSettingsValueUpdateResponse
import ru.zentevia.data.settings.contracts.EntityServerSettingsDataResponse
import ru.zentevia.data.settings.contracts.FaqListItemResponse
import ru.zentevia.data.settings.contracts.HasPhoneResponse

interface SettingsApi {
    @FormUrlEncoded
    @POST("settings/updateToken")
    suspend fun updateToken(
        @Field("old_token") oldToken: String,
        @Field("new_token") newToken: String,
        @Field("type") deviceType: String,
    ): Response<EntityDefaultData>

    /**
     * Retrofit omits a null field, so by default only build and application_type are sent; build
     * goes as decimal text, e.g. 42 becomes "42".
     */
    @FormUrlEncoded
    @POST("settings/getServerSettings")
    suspend fun loadServerSettings(
        @Field("loyalty_coupon_end_show_time") loyaltyCouponEndShowTime: String? = null,
        @Field("build") build: Int,
        @Field("application_type") applicationType: String,
    ): Response<EntityServerSettingsDataResponse>

    @FormUrlEncoded
    @POST("settings/getPushSettings")
    suspend fun getPushSettings(@Field("device_token") token: String): Response<EntityPushSettingsDataResponse>

    @FormUrlEncoded
    @POST("settings/getLastSystemSettings")
    suspend fun getLastSystemSettings(@Field("system_settings") systemSettings: Int): Response<EntityPushSettingsValueResponse>

    /**
     * Same system_settings field as getLastSystemSettings, posted to the update path with its own
     * reply type.
     */
    @FormUrlEncoded
    @POST("settings/updateSystemSettings")
    suspend fun updateSystemSettingsOnServer(@Field("system_settings") systemSettings: Int): Response<EntityPushSettingsValueUpdateResponse>

    @POST("settings/hasPhone")
    suspend fun hasPhone(): Response<HasPhoneResponse>

    /**
     * Calls settings/isPhoneOrEmailUsed despite the Kotlin name, sending checkFor and checkInfo as
     * separate form fields.
     */
    @FormUrlEncoded
    @POST("settings/isPhoneOrEmailUsed")
    suspend fun isBindingCurrentPhoneOrEmail(
        @Field("check_for") checkFor: String,
        @Field("check_info") checkInfo: String,
    ): Response<BindingPhoneOrEmailAccountResponse>

    /**
     * Parameterless POST to settings/getLinkedAccounts.
     */
    @POST("settings/getLinkedAccounts")
    suspend fun isBindingSocial(): Response<BindingSocialAccountResponse>

    @FormUrlEncoded
    @POST("settings/getHelpInfo")
    suspend fun getHelpInfo(@Field("type_help") typeHelp: String): Response<DisclaimerDataResponse>

    /**
     * The Boolean is form-encoded as the text true or false.
     */
    @FormUrlEncoded
    @POST("settings/getStatusEmail")
    suspend fun getStatusEmail(@Field("masterPersonalSubs") masterPersonalSubs: Boolean): Response<EmailStatusResponse>

    @FormUrlEncoded
    @POST("emailNotificationSettings/getData")
    suspend fun getEmailNotifications(@Field("user_id") userId: Long): Response<SDUIDataResponse>

    /**
     * params is sent verbatim as one string, so any structure in it must be serialized by the
     * caller.
     */
    @FormUrlEncoded
    @POST("emailNotificationSettings/updateData")
    suspend fun updateEmailNotifications(
        @Field("id") id: String,
        @Field("type") type: String,
        @Field("params") params: String
    ): Response<SDUIDataResponse>

    @POST("settings/getFAQList")
    suspend fun getFAQList(): Response<FaqListItemResponse>

    /**
     * push_settings is likewise one string; the reply is parsed only as the shared
     * EntityDefaultData shape.
     */
    @FormUrlEncoded
    @POST("settings/updatePushSettings")
    suspend fun updatePushSettings(
        @Field("device_token") deviceToken: String,
        @Field("push_settings") pushSettings: String
    ): Response<EntityDefaultData>
}
