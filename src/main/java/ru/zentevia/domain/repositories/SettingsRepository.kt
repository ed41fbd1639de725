/*
 * Declares the settings calls a data layer must supply: email and push notifications, help and
 * rules, device token, system and server settings, avatar, loyalty link, app update, shipping
 * country, payment methods, currencies, personal data, blacklist, delivery-by-agreement templates,
 * delivery geography and landings. Each suspends and returns a Result, several of them with
 * nullable or untyped payloads.
 */
package ru.zentevia.domain.repositories

import ru.zentevia.domain.entity.common.SDUIScreenDataEntity
import ru.zentevia.domain.entity.common.ServerSettingsEntity
import ru.zentevia.domain.entity.common.UserInfoEntity
import ru.zentevia.domain.entity.storybookActions.DomainSDEntity
import ru.zentevia.domain.entity.settings.ActivatePersonalLoyaltyDiscountDataEntity
import ru.zentevia.domain.entity.settings.CreateTemplateDataEntity
import ru.zentevia.domain.entity.settings.CurrenciesEntity
import ru.zentevia.domain.entity.settings.DeliveryByAgreementDataEntity
import ru.zentevia.domain.entity.settings.DeliveryByAgreementTemplatesDataEntity
import ru.zentevia.domain.entity.settings.DisclaimerEntity
import ru.zentevia.domain.entity.settings.GetCountriesDataEntity
import ru.zentevia.domain.entity.settings.GetPersonalDataEntity
import ru.zentevia.domain.entity.settings.PaymentVariantsDataEntity
import ru.zentevia.domain.entity.common.FaqListItemEntity
import ru.zentevia.domain.entity.settings.PushSettingsEntity
import ru.zentevia.domain.entity.settings.UpdateDataEntity

interface SettingsRepository {

    suspend fun getStatusEmail(masterPersonalSubs: Boolean): Result<Int>

    suspend fun getRules(typeHelp: String?): Result<DisclaimerEntity>

    suspend fun updateToken(oldToken: String?, newToken: String?, deviceType: String): Result<Unit>

    /**
     * typeHelp may be null, as in getRules.
     */
    suspend fun getHelpInfo(typeHelp: String?): Result<String>

    suspend fun hasPhone(): Result<Boolean>

    /**
     * Like updateSystemSettingsOnServer, takes systemSettings as an Int; this one also returns an
     * Int.
     */
    suspend fun getLastSystemSettings(systemSettings: Int): Result<Int>

    /**
     * build is the only required numeric argument; loyaltyCouponEndShowTime may be null.
     */
    suspend fun loadServerSettings(
        loyaltyCouponEndShowTime: String?,
        build: Int,
        applicationType: String): Result<ServerSettingsEntity>

    suspend fun updateSystemSettingsOnServer(systemSettings: Int): Result<Boolean>

    /**
     * Email notification reads and updates return DomainSDEntity, the same type DebuggerRepository
     * uses for the storybook.
     */
    suspend fun getEmailNotifications(userId: Long): Result<DomainSDEntity>

    suspend fun updateEmailNotifications(id: String?, type: String?, params: String?): Result<DomainSDEntity>

    suspend fun getFAQList(): Result<List<FaqListItemEntity>>

    suspend fun isBindingVk(): Result<Boolean?>

    suspend fun isBindingOtherAccountData(checkFor: String, checkInfo: String): Result<Boolean?>

    /**
     * Updating takes a nullable userToken and the ids as one String, while getPushSettings needs a
     * non-null token.
     */
    suspend fun updatePushSettings(userToken: String?, pushSettingsIdList: String):Result<Unit>

    suspend fun getPushSettings(token: String): Result<List<PushSettingsEntity>>

    suspend fun getDeliveryRulesStatus(): Result<List<SDUIScreenDataEntity>>

    suspend fun getPaymentRulesStatus(): Result<List<SDUIScreenDataEntity>>

    suspend fun updateProfileAvatar(avatarUrl: String, avatarKey: String): Result<Unit>

    /**
     * Gives the file-server URL separately from updateProfileAvatar, which takes the avatar's URL
     * and key.
     */
    suspend fun getFileServerUrlForProfileAvatar(): Result<String>

    suspend fun deleteProfileAvatar(): Result<Unit>

    suspend fun activateLoyaltyLink(authorization: String): Result<ActivatePersonalLoyaltyDiscountDataEntity>

    suspend fun getDownloadLink(): Result<UpdateDataEntity>

    /**
     * updateShipCountry returns a non-null UserInfoEntity, but updateCurrency below may succeed
     * with null.
     */
    suspend fun updateShipCountry(countryId: Long): Result<UserInfoEntity>

    suspend fun getPreferredPaymentMethods(): Result<PaymentVariantsDataEntity>

    suspend fun setPreferredPaymentMethods(paymentMethods: String): Result<Boolean>

    suspend fun getCountries(): Result<GetCountriesDataEntity>

    suspend fun shopCurrencySetting(currencyId: Int, currencyRate: Int): Result<Int>

    suspend fun updateCurrency(currencyId: Int): Result<UserInfoEntity?>

    suspend fun getCurrency(): Result<CurrenciesEntity>

    suspend fun getPersonalData(): Result<GetPersonalDataEntity>

    /**
     * delete is passed as a String, not a Boolean.
     */
    suspend fun changeBlacklistStatus(id: Long, delete: String, status: Int): Result<Unit>

    suspend fun getDeliveryTemplates(): Result<DeliveryByAgreementTemplatesDataEntity>

    suspend fun getDataForNewDeliveryTemplate(): Result<DeliveryByAgreementDataEntity>

    suspend fun getDeliveryTemplateData(id: Long): Result<DeliveryByAgreementDataEntity>

    /**
     * Update needs a body, while createDeliveryTemplate accepts a null body and templateId; both
     * may succeed with null.
     */
    suspend fun updateDeliveryTemplate(id: Long, body: String): Result<CreateTemplateDataEntity?>

    suspend fun removeDeliveryTemplate(id: Long): Result<Boolean>

    suspend fun createDeliveryTemplate(body: String?, templateId: Int?, isDefault: Boolean): Result<CreateTemplateDataEntity?>

    /**
     * deliveryServices is List<Any>, so the element type is set by the caller.
     */
    suspend fun setDeliveryGeo(cityId: Int, deliveryServices: List<Any>): Result<Boolean>

    /**
     * id and token may both be null; the landing comes back as an untyped map.
     */
    suspend fun getLanding(id: Long?, token: String?): Result<Map<String, Any>>
}
