/*
 * Implements SettingsRepository by turning each settings call into a request through the api
 * client and returning a Result. Most methods switch to Dispatchers.IO and hand the work to a
 * fetch function or piece object. These receive the logger and often this repository, which gives
 * them access to api and mapper. Six methods instead call fetchResponse or fetchSDUIResponse
 * directly, with a mapDelegate that picks the wanted part of the response. The file-wide
 * suppression covers the generic casts on results and on the delivery list, which the runtime
 * never checks for their type argument.
 */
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
    internal val api: BasketBean,
    private val logger: Logger,
    internal val mapper: SettingsMapper,
    private val mapperSDUI: ResponseModelMapper
) : SettingsRepository {

    // The coroutine-bodied pieces (SuspendLambda subclasses) run as the block of withContext.
    private suspend fun <T> io(piece: Any): Result<T> = withContext(Dispatchers.IO, piece as suspend CoroutineScope.() -> Result<T>)

    /**
     * The piece object is built with the logger, this repository and the flag, then called through
     * its invoke operator inside the IO block, so its Result becomes the method's return value.
     */
    override suspend fun getStatusEmail(masterPersonalSubs: Boolean) = withContext(Dispatchers.IO) { SettingsRepositoryImplGetStatusEmailFetchResponse(logger, this@SettingsRepositoryImpl, masterPersonalSubs)() }

    override suspend fun getRules(typeHelp: String?) = withContext(Dispatchers.IO) { SettingsRepositoryImplGetRulesFetchResponse(logger, this@SettingsRepositoryImpl, typeHelp)() }

    /**
     * Both tokens may be null. They are passed on unchanged, together with deviceType, to
     * fetchUpdateToken.
     */
    override suspend fun updateToken(oldToken: String?, newToken: String?, deviceType: String) = withContext(Dispatchers.IO) { fetchUpdateToken(logger, oldToken, newToken, deviceType) }

    /**
     * There is no withContext here, so the request runs on the caller's dispatcher unless
     * fetchResponse switches. The mapDelegate runs with the response as receiver and keeps only
     * disclaimer.body as the String result.
     */
    override suspend fun getHelpInfo(typeHelp: String?): Result<String> = fetchResponse(logger, mapDelegate = { disclaimer.body }) { api.getHelpInfo(typeHelp) }

    override suspend fun hasPhone() = withContext(Dispatchers.IO) { api.hasPhoneFetchResponse(logger) }

    /**
     * The piece is passed as Any and cast by io to a suspend block on CoroutineScope. If the
     * object is not such a block, the cast throws ClassCastException before any request starts.
     */
    override suspend fun getLastSystemSettings(systemSettings: Int): Result<Int> = io(GetLastSystemSettingsFetchLambda(logger, null, this, systemSettings))

    /**
     * Besides the logger, the api extension receives the mapper, so it is the extension that
     * converts the raw response into the domain result.
     */
    override suspend fun loadServerSettings(loyaltyCouponEndShowTime: String?, build: Int, applicationType: String) =
        withContext(Dispatchers.IO) { api.loadServerSettingsFetchResponse(logger, mapper, loyaltyCouponEndShowTime, build, applicationType) }

    /**
     * Because of erasure, the cast to Result<Boolean> only fixes the static type. A value of
     * another type fails only where it is later read as Boolean.
     */
    override suspend fun updateSystemSettingsOnServer(systemSettings: Int) = withContext(Dispatchers.IO) { fetchUpdateSystemSettingsOnServer(logger, systemSettings) as Result<Boolean> }

    /**
     * The checked cast to DomainSDEntity throws if toCommonDomainEntity returns another type.
     */
    override suspend fun getEmailNotifications(userId: Long): Result<DomainSDEntity> =
        fetchSDUIResponse(logger, mapDelegate = { mapperSDUI.toCommonDomainEntity(data) as DomainSDEntity }) { api.getEmailNotifications(userId) }

    /**
     * The three nullable arguments go to the api as given. The response is mapped exactly as in
     * getEmailNotifications.
     */
    override suspend fun updateEmailNotifications(id: String?, type: String?, params: String?): Result<DomainSDEntity> =
        fetchSDUIResponse(logger, mapDelegate = { mapperSDUI.toCommonDomainEntity(data) as DomainSDEntity }) { api.updateEmailNotifications(id, type, params) }

    /**
     * Each item keeps only its id and title, and an empty list maps to an empty list. For example,
     * two items give two FaqListItemEntity objects in the same order.
     */
    override suspend fun getFAQList(): Result<List<FaqListItemEntity>> = fetchResponse(logger, mapDelegate = { mData.map { FaqListItemEntity(it.id, it.title) } }) { api.getFAQList() }

    override suspend fun isBindingVk() = withContext(Dispatchers.IO) { api.isBindingVkFetchResponse(logger) }

    override suspend fun isBindingOtherAccountData(checkFor: String, checkInfo: String) = withContext(Dispatchers.IO) { api.isBindingOtherAccountDataFetchResponse(logger, checkFor, checkInfo) }

    override suspend fun updatePushSettings(userToken: String?, pushSettingsIdList: String) = withContext(Dispatchers.IO) { fetchUpdatePushSettings(logger, userToken, pushSettingsIdList) }

    /**
     * The token is non-null here, unlike the userToken of updatePushSettings, and it is handed to
     * the piece object together with this repository.
     */
    override suspend fun getPushSettings(token: String) = withContext(Dispatchers.IO) { SettingsRepositoryImplGetPushSettingsFetchResponse(logger, this@SettingsRepositoryImpl, token)() }

    /**
     * The unchecked cast fixes the element type to SDUIScreenDataEntity without inspecting the
     * list.
     */
    override suspend fun getDeliveryRulesStatus() = withContext(Dispatchers.IO) { fetchDeliveryRulesStatus(logger) as Result<List<SDUIScreenDataEntity>> }

    /**
     * The repository is passed twice to the piece, which io then runs on Dispatchers.IO.
     */
    override suspend fun getPaymentRulesStatus(): Result<List<SDUIScreenDataEntity>> = io(GetPaymentRulesStatusFetchLambda(logger, null, this, this))

    /**
     * The logger must be a LoggerImpl. Any other Logger makes the cast throw ClassCastException
     * before the fetch is called, and the same holds for every method below that casts the logger.
     */
    override suspend fun updateProfileAvatar(avatarUrl: String, avatarKey: String) = withContext(Dispatchers.IO) { updateProfileAvatarFetchResponse(logger as LoggerImpl, this@SettingsRepositoryImpl, avatarUrl, avatarKey) }

    /**
     * The mapDelegate keeps only data.url from the response.
     */
    override suspend fun getFileServerUrlForProfileAvatar(): Result<String> = fetchResponse(logger, mapDelegate = { data.url }) { api.getFileServerUrlForAvatar() }

    override suspend fun deleteProfileAvatar() = withContext(Dispatchers.IO) { fetchDeleteProfileAvatar(logger as LoggerImpl, this@SettingsRepositoryImpl) }

    /**
     * The piece object itself is given to withContext as its block, so it must be a suspend lambda
     * on CoroutineScope.
     */
    override suspend fun activateLoyaltyLink(authorization: String) = withContext(Dispatchers.IO, ActivateLoyaltyLinkFetchResponse(logger, this, authorization))

    override suspend fun getDownloadLink() = withContext(Dispatchers.IO) { fetchDownloadLink(logger) as Result<UpdateDataEntity> }

    override suspend fun updateShipCountry(countryId: Long) = withContext(Dispatchers.IO) { fetchUpdateShipCountry(logger, countryId) as Result<UserInfoEntity> }

    /**
     * The piece is invoked and its result cast to Result<PaymentVariantsDataEntity>, a cast not
     * checked at runtime.
     */
    override suspend fun getPreferredPaymentMethods() = withContext(Dispatchers.IO) { SettingsRepositoryImplGetPreferredPaymentMethodsFetchResponse(logger, this@SettingsRepositoryImpl)() as Result<PaymentVariantsDataEntity> }

    override suspend fun setPreferredPaymentMethods(paymentMethods: String): Result<Boolean> = io(SetPreferredPaymentMethodsFetch(logger, null, this, paymentMethods))

    override suspend fun getCountries() = withContext(Dispatchers.IO) { fetchCountries(logger as LoggerImpl, this@SettingsRepositoryImpl) }

    override suspend fun shopCurrencySetting(currencyId: Int, currencyRate: Int) = withContext(Dispatchers.IO) { shopCurrencySettingFetchResponse(logger as LoggerImpl, this@SettingsRepositoryImpl, currencyId, currencyRate) }

    override suspend fun updateCurrency(currencyId: Int) = withContext(Dispatchers.IO) { updateCurrencyFetchResponse(logger as LoggerImpl, this@SettingsRepositoryImpl, currencyId) }

    override suspend fun getCurrency() = withContext(Dispatchers.IO) { fetchCurrency(logger as LoggerImpl, this@SettingsRepositoryImpl) }

    /**
     * Only the ids of the delivery methods are sent.
     */
    override suspend fun setDeliveryGeo(cityId: Int, deliveryServices: List<Any>): Result<Boolean> = io(SetDeliveryGeoFetch(logger, null, this, cityId, deliveryServices as List<Int>))

    override suspend fun getPersonalData(): Result<GetPersonalDataEntity> = io(GetPersonalDataFetchLambda(logger, null, this, this))

    /**
     * As in activateLoyaltyLink, the piece object is the withContext block. It receives id, delete
     * and status in that order.
     */
    override suspend fun changeBlacklistStatus(id: Long, delete: String, status: Int) = withContext(Dispatchers.IO, ChangeBlacklistStatusFetchResponse(logger, this, id, delete, status))

    override suspend fun getDeliveryTemplates() = withContext(Dispatchers.IO) { fetchDeliveryTemplates(logger) as Result<DeliveryByAgreementTemplatesDataEntity> }

    override suspend fun getDataForNewDeliveryTemplate() = withContext(Dispatchers.IO) { fetchDataForNewDeliveryTemplate(logger as LoggerImpl, this@SettingsRepositoryImpl) }

    override suspend fun getDeliveryTemplateData(id: Long) = withContext(Dispatchers.IO) { fetchDeliveryTemplateData(logger, id) as Result<DeliveryByAgreementDataEntity> }

    /**
     * The argument order flips here: body comes before id in the call to the fetch function.
     */
    override suspend fun updateDeliveryTemplate(id: Long, body: String) = withContext(Dispatchers.IO) { updateDeliveryTemplateFetchResponse(logger as LoggerImpl, this@SettingsRepositoryImpl, body, id) }

    override suspend fun removeDeliveryTemplate(id: Long): Result<Boolean> = io(RemoveDeliveryTemplateFetch(logger, null, this, id))

    /**
     * The cast applies to the whole withContext result. It allows a null CreateTemplateDataEntity
     * inside the Result, and both templateId and body may be null.
     */
    override suspend fun createDeliveryTemplate(body: String?, templateId: Int?, isDefault: Boolean) =
        withContext(Dispatchers.IO, CreateDeliveryTemplateFetchResponse(logger, this, body, templateId, isDefault)) as Result<CreateTemplateDataEntity?>

    /**
     * The mapDelegate returns data unchanged as the map, with no conversion.
     */
    override suspend fun getLanding(id: Long?, token: String?): Result<Map<String, Any>> = fetchResponse(logger, mapDelegate = { data }) { api.getLanding(id, token) }
}
