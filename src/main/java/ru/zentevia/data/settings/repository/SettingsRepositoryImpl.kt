package ru.zentevia.data.settings.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.zentevia.data.settings.mapper.SettingsMapper
import unnamed.BasketBean
import unnamed.Logger2
import unnamed.SettingsRepository

/**
 * Settings requests; each call runs on the IO dispatcher and is wrapped by fetchResponse.
 */
class SettingsRepositoryImpl(
    private val cache: BasketBean,
    private val api: Logger2,
    private val mapper: SettingsMapper
) : SettingsRepository {

    /**
     * The DeliveryRules fields come from getters on mapper that take no argument, not from
     * response. The response is only handed to fetchResponse. The first positional argument is
     * always true.
     */
    override suspend fun getDeliveryRulesStatus() = withContext(Dispatchers.IO) {
        val response = api.getDeliveryRulesStatus()
        fetchResponse(response, cache) {
            mapper.let {
                DeliveryRules(
                    true,
                    shipCountryId = it.getShipCountryId(),
                    rateId = it.getRateId(),
                    rateName = it.getRateName()
                )
            }
        }
    }

    override suspend fun getPaymentRulesStatus() = withContext(Dispatchers.IO) {
        val response = api.getPaymentRules()
        // getAutoRaiseActive reads from mapper alone and is not given response.
        fetchResponse(response, cache) { mapper.getAutoRaiseActive() }
    }

    override suspend fun isBindingVk() = withContext(Dispatchers.IO){
        val response = api.getBindingInfo()
        // No mapping block is passed, so the result is whatever fetchResponse yields for the raw
        // response. The same applies to every call below that has no block.
        fetchResponse(response,cache)
    }

    /**
     * The new status goes under MAP_KEY_TYPE_NOTIFICATION as an Int, unchanged.
     */
    override suspend fun updateSystemSettingsOnServer(newStatus: Int) = withContext(Dispatchers.IO){
        val response = api.updateSystemSettingsOnServer(
            createBodyForRequest(MAP_KEY_TYPE_NOTIFICATION to newStatus)
        )
        fetchResponse(response,cache)
    }

    override suspend fun getLastSystemSettings(type: Int) = withContext(Dispatchers.IO){
        val response = api.getLastSystemSettings(type)
        fetchResponse(response,cache)
    }

    override suspend fun updateProfileAvatar(avatarUrl: String, avatarKey: String) = withContext(Dispatchers.IO){
        val response = api.updateProfileAvatar(
            createBodyForRequest(
                MAP_KEY_AVATAR to avatarUrl,
                MAP_KEY_AVATAR_KEY to avatarKey
            )
        )
        fetchResponse(response,cache)
    }

    override suspend fun getFileServerUrlForProfileAvatar() = withContext(Dispatchers.IO){
        val response = api.getFileServerUrlForAvatar()
        fetchResponse(response,cache)
    }

    override suspend fun deleteProfileAvatar() = withContext(Dispatchers.IO){
        val response = api.deleteProfileAvatar()
        fetchResponse(response,cache)
    }

    override suspend fun activateLoyaltyLink(authorization: String) = withContext(Dispatchers.IO){
        val response = api.activateLoyaltyLink(
            createBodyForRequest(
                MAP_KEY_AUTHORIZATION to authorization
            )
        )
        // This reuses the same getDownloadLink mapping as getDownloadLink(), so both calls produce
        // the same result type.
        fetchResponse(response,cache){
            mapper.getDownloadLink(response.getOrNull())
        }
    }

    override suspend fun getDownloadLink() = withContext(Dispatchers.IO){
        val response = api.getDownloadLink()
        fetchResponse(response,cache){
            mapper.getDownloadLink(response.getOrNull())
        }
    }

    override suspend fun getPushSettings(market: String) = withContext(Dispatchers.IO){
        val response= api.getUserPushSettings(market)
        // getOrNull() can give null, so mapping blocks like this one must cope with a null
        // argument.
        fetchResponse(response,cache){
            mapper.getPushSettings(response.getOrNull())
        }
    }

    override suspend fun updatePushSettings(key: String, value: String) = withContext(Dispatchers.IO){
        val response = api.updateUserPushSettings(
            createBodyForRequest(
                MAP_KEY_KEY to key,
                MAP_KEY_VALUE_SETTINGS to value
            )
        )
        fetchResponse(response,cache)
    }

    override suspend fun loadServerSettings(settingsType: Int, market: String, node: String) = withContext(Dispatchers.IO){
        val response = api.loadServerSettings(
            createBodyForRequest(
                MAP_KEY_TYPE_SETTINGS to settingsType,
                MAP_KEY_MARKET to market,
                MAP_KEY_NODE to node
            )
        )
        fetchResponse(response,cache){
            mapper.getServerSettings(response.getOrNull())
        }
    }

    override suspend fun updateShipCountry(countryId: Long) = withContext(Dispatchers.IO){
        val response = api.updateShipCountry(countryId)
        fetchResponse(response,cache)
    }

    override suspend fun getPreferredPaymentMethods() = withContext(Dispatchers.IO){
        val response = api.getPreferredPaymentMethods()
        fetchResponse(response,cache){
            mapper.getPreferredPaymentMethod(response.getOrNull())
        }
    }

    override suspend fun setPreferredPaymentMethods(paymentMethods: String) = withContext(Dispatchers.IO) {
        val response = api.setPreferredPaymentMethods(
            createBodyForRequest(
                MAP_KEY_PREFERRED_PAYMENT_TYPE_ID to paymentMethods
            )
        )
        fetchResponse(response, cache)
    }

    override suspend fun getCountries() = withContext(Dispatchers.IO){
        val response = api.getCountries()
        fetchResponse(response,cache){
            mapper.getCountries(response.getOrNull())
        }
    }

    /**
     * Both values are sent as Int, so an exchange rate without a fractional part is the only kind
     * that can be expressed here.
     */
    override suspend fun shopCurrencySetting(currencyId: Int, currencyRate: Int) = withContext(Dispatchers.IO) {
        val response = api.shopCurrencySetting(
            createBodyForRequest(
                MAP_KEY_SHOP_CREATE_SYSTEM_CURRENCY_ID to currencyId,
                MAP_KEY_SHOP_CREATE_SYSTEM_EXCHANGE_RATE to currencyRate
            )
        )
        fetchResponse(response, cache)
    }

    override suspend fun updateCurrency(currencyId: Int) = withContext(Dispatchers.IO){
        val response = api.updateCurrency(
            createBodyForRequest(
                MAP_KEY_SYSTEM_CURRENCY_ID to currencyId
            )
        )
        fetchResponse(response,cache)
    }

    override suspend fun getCurrency() = withContext(Dispatchers.IO){
        val response = api.getCurrency()
        fetchResponse(response,cache){
            mapper.getCurrency(response.getOrNull())
        }
    }

    /**
     * Only the ids of the delivery methods are sent, each turned into a String. Ids 3 and 7 become
     * ["3", "7"], and an empty list sends an empty list.
     */
    override suspend fun setDeliveryGeo(cityId: Int, deliveryServices: List<DeliveryMethod>) = withContext(Dispatchers.IO){
        val response = api.setPersonalData(
            createBodyForRequest(
                MAP_KEY_CUSTOMER_CITY_ID to cityId,
                MAP_KEY_CUSTOMER_DELIVERY_SERVICES to deliveryServices.map { it.id.toString() }
            )
        )
        fetchResponse(response,cache)
    }

    override suspend fun getPersonalData() = withContext(Dispatchers.IO){
        val response = api.getPersonalData()
        fetchResponse(response,cache){
            mapper.getPersonalData(response.getOrNull())
        }
    }

    override suspend fun hasPhone() = withContext(Dispatchers.IO){
        val response = api.getPhoneInfo()
        fetchResponse(response,cache)
    }

    override suspend fun updateToken(token: String, xToken: String, xDevice: String) = withContext(Dispatchers.IO) {
        val response = api.updateToken(token, xToken, xDevice)
        fetchResponse(response, cache)
    }

    /**
     * The Boolean is forwarded to the api as is.
     */
    override suspend fun getStatusEmail(id: Boolean) = withContext(Dispatchers.IO){
        val response = api.getStatusEmail(id)
        fetchResponse(response,cache)
    }

    /**
     * The request body carries three keys: the master id, the delete flag as a String, and the
     * status as an Int.
     */
    override suspend fun changeBlacklistStatus(id: Long, delete: String, status: Int) = withContext(Dispatchers.IO) {
        val response = api.changeBlacklistStatus(
            createBodyForRequest(
                MAP_KEY_ID_MASTER to id,
                MAP_KEY_STATUS_DELETE to delete,
                MAP_KEY_DISCLOSURE_DATA_STATUS to status
            )
        )
        fetchResponse(response, cache)
    }

    override suspend fun getFAQList() = withContext(Dispatchers.IO) {
        val response = api.getFAQList()
        // The mapped value is rebuilt as FaqContent from its faq and updated fields, so callers
        // get that type and not the mapper's own.
        fetchResponse(response, cache) {
            val dbData = mapper.getFaq(response.getOrNull())
            FaqContent(dbData.faq, dbData.updated)
        }
    }

    override suspend fun getHelpInfo(name: String) = withContext(Dispatchers.IO) {
        val response = api.getHelpInfo(name)
        fetchResponse(response, cache)
    }

    override suspend fun getRules(name: String) = withContext(Dispatchers.IO) {
        val response = api.getRules(name)
        fetchResponse(response, cache) { mapper.getHelpRulesContent(response.getOrNull()) }
    }

    override suspend fun getDeliveryTemplates() = withContext(Dispatchers.IO){
        val response = api.getDeliveryTemplates()
        fetchResponse(response,cache){
            mapper.getDeliveryTemplates(response.getOrNull())
        }
    }

    override suspend fun getDataForNewDeliveryTemplate() = withContext(Dispatchers.IO){
        // Only getUserCountry is called here. The ship country is the only data mapped for a new
        // template.
        val response = api.getUserCountry()
        fetchResponse(response,cache){
            mapper.getShipCountry(response.getOrNull())
        }
    }

    /**
     * The id is converted with toFormData() before it is sent. Update and remove do the same.
     */
    override suspend fun getDeliveryTemplateData(id: Long) = withContext(Dispatchers.IO){
        val response = api.getDeliveryTemplateData(id.toFormData())
        fetchResponse(response,cache){
            mapper.getDeliveryTemplateData(response.getOrNull())
        }
    }

    override suspend fun updateDeliveryTemplate(id: Long, body: String) = withContext(Dispatchers.IO){
        val response = api.updateDeliveryTemplate(id.toFormData(),body)
        // The update result goes through the same mapping as a fetched template, so callers get
        // one shape for both.
        fetchResponse(response,cache){
            mapper.getDeliveryTemplateData(response.getOrNull())
        }
    }

    override suspend fun removeDeliveryTemplate(id: Long) = withContext(Dispatchers.IO){
        val response= api.removeDeliveryTemplate(id.toFormData())
        fetchResponse(response,cache)
    }

    /**
     * templateId may be null and is forwarded unchanged.
     */
    override suspend fun createDeliveryTemplate(body: String, templateId: Int?, isDefault: Boolean) = withContext(Dispatchers.IO){
        val response= api.createDeliveryTemplate(body, templateId, isDefault)
        // The creation result is mapped with getDeliveryTemplateData, like fetch and update.
        fetchResponse(response,cache){
            mapper.getDeliveryTemplateData(response.getOrNull())
        }
    }

    /**
     * The id may be null and is forwarded unchanged along with the token.
     */
    override suspend fun getLanding(id: Long?, token: String) = withContext(Dispatchers.IO){
        val response= api.getLanding(id,token)
        fetchResponse(response,cache)
    }

    override suspend fun isBindingOtherAccountData(action: String, token: String) = withContext(Dispatchers.IO) {
        val response = api.isBindingOtherAccountData(action, token)
        fetchResponse(response, cache)
    }

}
