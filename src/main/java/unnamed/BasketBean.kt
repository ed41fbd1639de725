// Stands in for the settings Retrofit interface that SettingsRepositoryImpl and its fetch pieces in
// data/settings/repository call (written from those callers). Paths and fields follow SettingsApi
// and the ru.zentevia.server requests for the same methods; where no file names a path, it is
// named after the method.
package unnamed

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.sdUI.responseModel.SDUIDataResponse
import ru.zentevia.data.settings.contracts.*

interface BasketBean {
    // Retrofit pairs each @Field with the argument beside it, so id goes out as old_token, token
    // as new_token and deviceToken as type; a null id or token is left out of the form body rather
    // than sent as an empty value.
    @FormUrlEncoded
    @POST("settings/updateToken")
    suspend fun updateToken(@Field("old_token") id: String?, @Field("new_token") token: String?, @Field("type") deviceToken: String): Response<EntityDefaultData>

    // The nullable key is sent as loyalty_coupon_end_show_time and dropped when null, while the
    // Int build goes as its decimal text, so 512 becomes build=512.
    @FormUrlEncoded
    @POST("settings/getServerSettings")
    suspend fun loadServerSettings(
        @Field("loyalty_coupon_end_show_time") key: String?,
        @Field("build") version: Int,
        @Field("application_type") platform: String,
    ): Response<EntityServerSettingsDataResponse>

    // Because the body is wrapped in Response, a non-2xx reply returns normally with isSuccessful
    // false and no parsed body, while a network failure is thrown from the suspend call.
    @FormUrlEncoded
    @POST("settings/getPushSettings")
    suspend fun getPushSettings(@Field("device_token") key: String): Response<EntityPushSettingsDataResponse>

    // A null name leaves device_token out of the body; push_settings is always sent as the given
    // string.
    @FormUrlEncoded
    @POST("settings/updatePushSettings")
    suspend fun updatePushSettings(@Field("device_token") name: String?, @Field("push_settings") value: String): Response<EntityDefaultData>

    // This call and updateSystemSettingsOnServer both send system_settings as an Int, but they
    // post to different paths and parse different response types.
    @FormUrlEncoded
    @POST("settings/getLastSystemSettings")
    suspend fun fetchLastSystemSettings(@Field("system_settings") systemSettings: Int): Response<EntityPushSettingsValueResponse>

    @FormUrlEncoded
    @POST("settings/updateSystemSettings")
    suspend fun updateSystemSettingsOnServer(@Field("system_settings") value: Int): Response<EntityPushSettingsValueUpdateResponse>

    // Retrofit rejects @FormUrlEncoded on a method with no @Field, so the argument-free POSTs here
    // carry no such annotation and send no form body.
    @POST("settings/hasPhone")
    suspend fun hasPhone(): Response<HasPhoneResponse>

    @FormUrlEncoded
    @POST("settings/isPhoneOrEmailUsed")
    suspend fun isBindingOtherAccountData(@Field("check_for") checkFor: String, @Field("check_info") checkInfo: String): Response<BindingPhoneOrEmailAccountResponse>

    @POST("settings/getLinkedAccounts")
    suspend fun isBindingVk(): Response<BindingSocialAccountResponse>

    // This method and getRules post to the same path with the same type_help field and response
    // type. A null argument leaves the form with no fields.
    @FormUrlEncoded
    @POST("settings/getHelpInfo")
    suspend fun getHelpInfo(@Field("type_help") typeHelp: String?): Response<DisclaimerDataResponse>

    @FormUrlEncoded
    @POST("settings/getHelpInfo")
    suspend fun getRules(@Field("type_help") key: String?): Response<DisclaimerDataResponse>

    // Retrofit turns the Boolean into text, so the form carries masterPersonalSubs=true or
    // masterPersonalSubs=false.
    @FormUrlEncoded
    @POST("settings/getStatusEmail")
    suspend fun getStatusEmail(@Field("masterPersonalSubs") force: Boolean): Response<EmailStatusResponse>

    @FormUrlEncoded
    @POST("emailNotificationSettings/getData")
    suspend fun getEmailNotifications(@Field("user_id") userId: Long): Response<SDUIDataResponse>

    @FormUrlEncoded
    @POST("emailNotificationSettings/updateData")
    suspend fun updateEmailNotifications(@Field("id") id: String?, @Field("type") type: String?, @Field("params") params: String?): Response<SDUIDataResponse>

    @POST("settings/getFAQList")
    suspend fun getFAQList(): Response<FaqListItemResponse>

    // Either id may be null and is then omitted, so the body can carry only the numeric id, only
    // the string id, or both.
    @FormUrlEncoded
    @POST("settings/getLanding")
    suspend fun getLanding(@Field("landing_integer_id") id: Long?, @Field("landing_string_id") token: String?): Response<LandingDataResponse>

    @FormUrlEncoded
    @POST("settings/activateLoyaltyLink")
    suspend fun activatePersonalLoyaltyDiscount(@Field("link") link: String): Response<ActivatePersonalLoyaltyDiscountResponse>

    @POST("settings/getPersonalData")
    suspend fun fetchPersonalData(): Response<GetPersonalResponse>

    @POST("settings/getCountries")
    suspend fun getCountries(): Response<GetCountriesResponse>

    @POST("settings/getPreferredPaymentMethods")
    suspend fun getPreferredPaymentMethods(): Response<PaymentVariantsResponse>

    // The whole selection travels as one paymentMethods string, so any structure in it must
    // already be encoded by the caller.
    @FormUrlEncoded
    @POST("settings/setPreferredPaymentMethods")
    suspend fun setPreferredPaymentMethods(@Field("paymentMethods") paymentMethods: String): Response<SetPreferredPaymentMethodsResponse>

    /** Each method goes as delivery_methods[i][enabled] and delivery_methods[i][delivery_id], as DeliveryGeoRequest sends them. */
    suspend fun setDeliveryGeo(request: SetDeliveryGeoRequest): Response<SetDeliveryGeoResponse> =
        setDeliveryGeo(mapOf<String, Any>("delivery_geo" to request.deliveryGeo) + request.deliveryMethods.flatMapIndexed { i, m ->
            listOf("delivery_methods[$i][enabled]" to m.enabled, "delivery_methods[$i][delivery_id]" to m.deliveryId)
        })

    // The default setDeliveryGeo above builds this map. For a geo value g with two methods it
    // yields delivery_geo=g, delivery_methods[0][enabled], delivery_methods[0][delivery_id],
    // delivery_methods[1][enabled] and delivery_methods[1][delivery_id], and Retrofit turns each
    // value into text, so true becomes "true". Kotlin picks this overload for a Map argument and
    // the other one for a SetDeliveryGeoRequest. @JvmSuppressWildcards keeps the value type as
    // plain Any in the Java signature that Retrofit reads.
    @FormUrlEncoded
    @POST("settings/setDeliveryGeo")
    suspend fun setDeliveryGeo(@FieldMap fields: Map<String, @JvmSuppressWildcards Any>): Response<SetDeliveryGeoResponse>

    @POST("settings/getDeliveryTemplates")
    suspend fun getDeliveryTemplates(): Response<DeliveryByAgreementTemplatedResponse>

    @FormUrlEncoded
    @POST("settings/getDeliveryTemplateData")
    suspend fun getDeliveryTemplateData(@Field("templateId") templateId: Long): Response<DeliveryByAgreementResponse>

    @POST("settings/getDataForNewDeliveryTemplate")
    suspend fun getDataForNewDeliveryTemplate(): Response<DeliveryByAgreementResponse>

    // templateName is posted as data, and deliveryId is posted as templateId, which is dropped
    // when null. default goes as flexible=true or flexible=false.
    @FormUrlEncoded
    @POST("settings/createDeliveryTemplate")
    suspend fun createTemplate(@Field("data") templateName: String?, @Field("templateId") deliveryId: Int?, @Field("flexible") default: Boolean): Response<CreateTemplateResponse>

    // Unlike createTemplate, both fields here are non-null, so data and templateId are always
    // present in the body.
    @FormUrlEncoded
    @POST("settings/updateDeliveryTemplate")
    suspend fun updateDeliveryTemplate(@Field("data") templateName: String, @Field("templateId") templateId: Long): Response<CreateTemplateResponse>

    @FormUrlEncoded
    @POST("settings/removeDeliveryTemplate")
    suspend fun removeDeliveryTemplate(@Field("templateId") templateId: Long): Response<RemoveTemplateResponse>

    @POST("settings/getDeliveryRulesStatus")
    suspend fun getDeliveryRulesStatus(): Response<ShopRulesResponse>

    @POST("settings/getPaymentRulesStatus")
    suspend fun fetchPaymentRules(): Response<ShopRulesResponse>

    @POST("settings/getCurrency")
    suspend fun getCurrency(): Response<CurrenciesResponse>

    @FormUrlEncoded
    @POST("settings/updateCurrency")
    suspend fun updateCurrency(@Field("currency_id") currencyId: Int): Response<UserInfoDataResponse>

    // shopId is sent as currency_id and currencyId as currency_rate, both as decimal text.
    @FormUrlEncoded
    @POST("settings/shopCurrencySetting")
    suspend fun getShopCurrencySetting(@Field("currency_id") shopId: Int, @Field("currency_rate") currencyId: Int): Response<ShopCurrencyResponse>

    @FormUrlEncoded
    @POST("settings/updateShipCountry")
    suspend fun updateShipCountry(@Field("ship_country_id") shipInCountry: Long): Response<CountriesDataResponse>

    @POST("settings/getFileServerUrlForProfileAvatar")
    suspend fun getFileServerUrlForAvatar(): Response<UploadAvatarUrlDataResponse>

    @FormUrlEncoded
    @POST("settings/updateProfileAvatar")
    suspend fun updateProfileAvatar(@Field("avatar_url") avatarUrl: String, @Field("avatar_key") avatarKey: String): Response<EntityDefaultData>

    @POST("settings/deleteProfileAvatar")
    suspend fun deleteProfileAvatar(): Response<EntityDefaultData>

    @POST("settings/getDownloadLink")
    suspend fun getDownloadLink(): Response<AppUpdateDataResponse>

    // message is posted under the delete key, beside master_id and the Int status.
    @FormUrlEncoded
    @POST("settings/changeBlacklistStatus")
    suspend fun changeBlacklistStatus(@Field("master_id") masterId: Long, @Field("delete") message: String, @Field("status") status: Int): Response<EntityDefaultData>
}
