@file:Suppress("UNCHECKED_CAST")

package ru.zentevia.data.settings.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.common.ext.fetchResponse
import ru.zentevia.common.ext.fetchSDUIResponse
import ru.zentevia.common.sdUI.mapper.ResponseModelMapper
import ru.zentevia.core.logger.LoggerImpl
import ru.zentevia.data.settings.mapper.SettingsMapper
import ru.zentevia.domain.entity.common.FaqListItemEntity
import ru.zentevia.domain.entity.common.SDUIScreenDataEntity
import ru.zentevia.domain.entity.common.UserInfoEntity
import ru.zentevia.domain.entity.storybookActions.DomainSDEntity
import ru.zentevia.domain.entity.settings.CreateTemplateDataEntity
import ru.zentevia.domain.entity.settings.DeliveryByAgreementDataEntity
import ru.zentevia.domain.entity.settings.DeliveryByAgreementTemplatesDataEntity
import ru.zentevia.domain.entity.settings.GetPersonalDataEntity
import ru.zentevia.domain.entity.settings.PaymentVariantsDataEntity
import ru.zentevia.domain.entity.settings.UpdateDataEntity
import unnamed.BasketBean
import ru.zentevia.core.logger.Logger
import ru.zentevia.domain.repositories.SettingsRepository

/**
 * Settings requests; each call runs on the IO dispatcher and is handed to its fetch piece in this package.
 */
class SettingsRepositoryImpl(
    internal val cache: BasketBean,
    private val api: Logger,
    internal val mapper: SettingsMapper,
    private val mapperSDUI: ResponseModelMapper
) : SettingsRepository {

    // The coroutine-bodied pieces (SuspendLambda subclasses) run as the block of withContext.
    private suspend fun <T> io(piece: Any): Result<T> = withContext(Dispatchers.IO, piece as suspend CoroutineScope.() -> Result<T>)

    override suspend fun getStatusEmail(masterPersonalSubs: Boolean) = withContext(Dispatchers.IO) { SettingsRepositoryImplGetStatusEmailFetchResponse(api, this@SettingsRepositoryImpl, masterPersonalSubs)() }

    override suspend fun getRules(typeHelp: String?) = withContext(Dispatchers.IO) { SettingsRepositoryImplGetRulesFetchResponse(api, this@SettingsRepositoryImpl, typeHelp)() }

    override suspend fun updateToken(oldToken: String?, newToken: String?, deviceType: String) = withContext(Dispatchers.IO) { fetchUpdateToken(api, oldToken, newToken, deviceType) }

    override suspend fun getHelpInfo(typeHelp: String?): Result<String> = fetchResponse(api, mapDelegate = { disclaimer.body }) { cache.getHelpInfo(typeHelp) }

    override suspend fun hasPhone() = withContext(Dispatchers.IO) { cache.hasPhoneFetchResponse(api) }

    override suspend fun getLastSystemSettings(systemSettings: Int): Result<Int> = io(GetLastSystemSettingsFetchLambda(api, null, this, systemSettings))

    override suspend fun loadServerSettings(loyaltyCouponEndShowTime: String?, build: Int, applicationType: String) =
        withContext(Dispatchers.IO) { cache.loadServerSettingsFetchResponse(api, mapper, loyaltyCouponEndShowTime, build, applicationType) }

    override suspend fun updateSystemSettingsOnServer(systemSettings: Int) = withContext(Dispatchers.IO) { fetchUpdateSystemSettingsOnServer(api, systemSettings) as Result<Boolean> }

    override suspend fun getEmailNotifications(userId: Long): Result<DomainSDEntity> =
        fetchSDUIResponse(api, mapDelegate = { mapperSDUI.toCommonDomainEntity(data) as DomainSDEntity }) { cache.getEmailNotifications(userId) }

    override suspend fun updateEmailNotifications(id: String?, type: String?, params: String?): Result<DomainSDEntity> =
        fetchSDUIResponse(api, mapDelegate = { mapperSDUI.toCommonDomainEntity(data) as DomainSDEntity }) { cache.updateEmailNotifications(id, type, params) }

    override suspend fun getFAQList(): Result<List<FaqListItemEntity>> = fetchResponse(api, mapDelegate = { mData.map { FaqListItemEntity(it.id, it.title) } }) { cache.getFAQList() }

    override suspend fun isBindingVk() = withContext(Dispatchers.IO) { cache.isBindingVkFetchResponse(api) }

    override suspend fun isBindingOtherAccountData(checkFor: String, checkInfo: String) = withContext(Dispatchers.IO) { cache.isBindingOtherAccountDataFetchResponse(api, checkFor, checkInfo) }

    override suspend fun updatePushSettings(userToken: String?, pushSettingsIdList: String) = withContext(Dispatchers.IO) { fetchUpdatePushSettings(api, userToken, pushSettingsIdList) }

    override suspend fun getPushSettings(token: String) = withContext(Dispatchers.IO) { SettingsRepositoryImplGetPushSettingsFetchResponse(api, this@SettingsRepositoryImpl, token)() }

    override suspend fun getDeliveryRulesStatus() = withContext(Dispatchers.IO) { fetchDeliveryRulesStatus(api) as Result<List<SDUIScreenDataEntity>> }

    override suspend fun getPaymentRulesStatus(): Result<List<SDUIScreenDataEntity>> = io(GetPaymentRulesStatusFetchLambda(api, null, this, this))

    override suspend fun updateProfileAvatar(avatarUrl: String, avatarKey: String) = withContext(Dispatchers.IO) { updateProfileAvatarFetchResponse(api as LoggerImpl, this@SettingsRepositoryImpl, avatarUrl, avatarKey) }

    override suspend fun getFileServerUrlForProfileAvatar(): Result<String> = fetchResponse(api, mapDelegate = { data.url }) { cache.getFileServerUrlForAvatar() }

    override suspend fun deleteProfileAvatar() = withContext(Dispatchers.IO) { fetchDeleteProfileAvatar(api as LoggerImpl, this@SettingsRepositoryImpl) }

    override suspend fun activateLoyaltyLink(authorization: String) = withContext(Dispatchers.IO, ActivateLoyaltyLinkFetchResponse(api, this, authorization))

    override suspend fun getDownloadLink() = withContext(Dispatchers.IO) { fetchDownloadLink(api) as Result<UpdateDataEntity> }

    override suspend fun updateShipCountry(countryId: Long) = withContext(Dispatchers.IO) { fetchUpdateShipCountry(api, countryId) as Result<UserInfoEntity> }

    override suspend fun getPreferredPaymentMethods() = withContext(Dispatchers.IO) { SettingsRepositoryImplGetPreferredPaymentMethodsFetchResponse(api, this@SettingsRepositoryImpl)() as Result<PaymentVariantsDataEntity> }

    override suspend fun setPreferredPaymentMethods(paymentMethods: String): Result<Boolean> = io(SetPreferredPaymentMethodsFetch(api, null, this, paymentMethods))

    override suspend fun getCountries() = withContext(Dispatchers.IO) { fetchCountries(api as LoggerImpl, this@SettingsRepositoryImpl) }

    override suspend fun shopCurrencySetting(currencyId: Int, currencyRate: Int) = withContext(Dispatchers.IO) { shopCurrencySettingFetchResponse(api as LoggerImpl, this@SettingsRepositoryImpl, currencyId, currencyRate) }

    override suspend fun updateCurrency(currencyId: Int) = withContext(Dispatchers.IO) { updateCurrencyFetchResponse(api as LoggerImpl, this@SettingsRepositoryImpl, currencyId) }

    override suspend fun getCurrency() = withContext(Dispatchers.IO) { fetchCurrency(api as LoggerImpl, this@SettingsRepositoryImpl) }

    /**
     * Only the ids of the delivery methods are sent.
     */
    override suspend fun setDeliveryGeo(cityId: Int, deliveryServices: List<Any>): Result<Boolean> = io(SetDeliveryGeoFetch(api, null, this, cityId, deliveryServices as List<Int>))

    override suspend fun getPersonalData(): Result<GetPersonalDataEntity> = io(GetPersonalDataFetchLambda(api, null, this, this))

    override suspend fun changeBlacklistStatus(id: Long, delete: String, status: Int) = withContext(Dispatchers.IO, ChangeBlacklistStatusFetchResponse(api, this, id, delete, status))

    override suspend fun getDeliveryTemplates() = withContext(Dispatchers.IO) { fetchDeliveryTemplates(api) as Result<DeliveryByAgreementTemplatesDataEntity> }

    override suspend fun getDataForNewDeliveryTemplate() = withContext(Dispatchers.IO) { fetchDataForNewDeliveryTemplate(api as LoggerImpl, this@SettingsRepositoryImpl) }

    override suspend fun getDeliveryTemplateData(id: Long) = withContext(Dispatchers.IO) { fetchDeliveryTemplateData(api, id) as Result<DeliveryByAgreementDataEntity> }

    override suspend fun updateDeliveryTemplate(id: Long, body: String) = withContext(Dispatchers.IO) { updateDeliveryTemplateFetchResponse(api as LoggerImpl, this@SettingsRepositoryImpl, body, id) }

    override suspend fun removeDeliveryTemplate(id: Long): Result<Boolean> = io(RemoveDeliveryTemplateFetch(api, null, this, id))

    override suspend fun createDeliveryTemplate(body: String?, templateId: Int?, isDefault: Boolean) =
        withContext(Dispatchers.IO, CreateDeliveryTemplateFetchResponse(api, this, body, templateId, isDefault)) as Result<CreateTemplateDataEntity?>

    override suspend fun getLanding(id: Long?, token: String?): Result<Map<String, Any>> = fetchResponse(api, mapDelegate = { data }) { cache.getLanding(id, token) }
}
