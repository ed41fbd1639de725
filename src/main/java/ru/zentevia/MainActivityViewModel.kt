package ru.zentevia

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.zentevia.common.ext.launchWithSideEffects
import ru.zentevia.common.utils.TimeUtils
import ru.zentevia.core.analytics.Varioqub
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.persisted.EcosystemActivitiesPersisted
import ru.zentevia.core.persisted.ServerConfigurationPersisted
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.core.persisted.model.SaleData
import ru.zentevia.core.push.PushNotificationId
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils
import ru.zentevia.data.common.service.PersonalRecommendationService
import ru.zentevia.domain.entity.common.SaleDataEntity
import ru.zentevia.domain.usecase.settings.GetLastSystemSettingsUseCase
import ru.zentevia.domain.usecase.settings.GetPushSettingsUseCase
import ru.zentevia.domain.usecase.settings.LoadServerSettingsUseCase
import ru.zentevia.domain.usecase.settings.UpdatePushSettingsUseCase
import ru.zentevia.domain.usecase.settings.UpdateSystemSettingsOnServerUseCase
import ru.zentevia.domain.usecase.settings.UpdateTokenUseCase
import ru.zentevia.push.PushUtils

class MainActivityViewModel(
    private val getLastSystemSettingsUseCase: GetLastSystemSettingsUseCase,
    private val updateSystemSettingsOnServerUseCase: UpdateSystemSettingsOnServerUseCase,
    private val loadServerSettingsUseCase: LoadServerSettingsUseCase,
    private val serverConfigurationPersisted: ServerConfigurationPersisted,
    private val getPushSettingsUseCase: GetPushSettingsUseCase,
    private val updatePushSettingsUseCase: UpdatePushSettingsUseCase,
    private val updateTokenUseCase: UpdateTokenUseCase,
    private val pushUtils: PushUtils,
    private val yandexAnalytics: YandexAnalytics,
    private val varioqub: Varioqub,
    private val recommendationService: PersonalRecommendationService,
    private val ecosystemPersisted: EcosystemActivitiesPersisted,
    private val userProperties: UserPropertiesPersisted
) : ViewModel() {

    private val _serverSettingLaunchFrom = MutableSharedFlow<ServerSettingsLaunch>()
    val serverSettingLaunchFrom: SharedFlow<ServerSettingsLaunch> = _serverSettingLaunchFrom.asSharedFlow()

    fun onInit(areNotificationsEnabled: Boolean) {
        varioqub.initVarioqub()
        checkRecommendationService()
        viewModelScope.launchWithSideEffects {
            // awaitAll rethrows the first failure among these parallel calls.
            val actions = mutableListOf<Deferred<Unit>>().apply {
                add(
                    async {
                        // Logged-out users skip the request, and the dialog check is never run on
                        // init.
                        checkPushSettings(UserPersisted.hasUserId(), false)
                    }
                )
                add(
                    async {
                        readOrUpdateSettingOnBackend(areNotificationsEnabled)
                    }
                )
                add(
                    async {
                        // loadServerSettings starts its own coroutine and returns at once, so this
                        // async finishes before the settings load completes, and awaitAll does not
                        // wait for it.
                        loadServerSettings(ServerSettingsLaunch.ON_INIT)
                    }
                )

                // Push tokens are exchanged only for a logged-in user.
                if (UserPersisted.hasUserId()) {
                    add(
                        async {
                            tryRefreshPushTokens(false)
                        }
                    )
                }
            }

            actions.awaitAll()
        }
    }

    fun sendAnalytics(key: AppmetricaEventType) {
        yandexAnalytics.sendYandexMetric(key)
    }

    fun sendBufferEvents() {
        yandexAnalytics.sendBuffer()
    }

    fun launchOnLogin(isNeedDoRequest: Boolean) {
        viewModelScope.launchWithSideEffects {
            listOf(
                async {
                    checkPushSettings(isNeedDoRequest, true)
                },
                async {
                    // Like the init path, this returns before the load runs, so awaitAll only
                    // waits for the push check.
                    loadServerSettings(ServerSettingsLaunch.ON_LOGGED_IN)
                }
            ).awaitAll()
        }
    }

    fun updatePushSettings(
        messages: Boolean = true,
        purchases: Boolean = true,
        sales: Boolean = true,
        feedbacks: Boolean = true,
        commentTopics: Boolean = true,
        commentTopicsReplies: Boolean = true,
        circles: Boolean = true,
        announcements: Boolean = true,
        cartsDiscounts: Boolean = true
    ) {
        viewModelScope.launchWithSideEffects {
            // Enabled ids are sent comma-joined: with all defaults, all nine ids are sent. With
            // every flag false, an empty string is sent.
            val listPushSettingIds = mutableListOf<Int>().apply {
                if (messages) {
                    add(PushNotificationId.PUSH_PREFERENCE_MESSAGE.id)
                }
                if (purchases) {
                    add(PushNotificationId.PUSH_PREFERENCE_PURCHASE.id)
                }
                if (sales) {
                    add(PushNotificationId.PUSH_PREFERENCE_SALE.id)
                }
                if (feedbacks) {
                    add(PushNotificationId.PUSH_PREFERENCE_FEEDBACKS.id)
                }
                if (commentTopics) {
                    add(PushNotificationId.PUSH_PREFERENCE_COMMENTS_TOPICS.id)
                }
                if (commentTopicsReplies) {
                    add(PushNotificationId.PUSH_PREFERENCE_COMMENTS_REPLIES.id)
                }
                if (circles) {
                    add(PushNotificationId.PUSH_PREFERENCE_CIRCLE.id)
                }
                if (announcements) {
                    add(PushNotificationId.PUSH_PREFERENCE_ANNOUNCEMENTS.id)
                }
                if (cartsDiscounts) {
                    add(PushNotificationId.PUSH_PREFERENCE_CARTS_DISCOUNTS.id)
                }
            }

            updatePushSettingsUseCase(
                listPushSettingIds.joinToString(","),
                pushUtils.getDeviceToken()
            )
        }
    }

    fun loadServerSettings(usePlace: ServerSettingsLaunch) {
        viewModelScope.launchWithSideEffects {
            val result = loadServerSettingsUseCase(
                ecosystemPersisted.getLoyaltyData()?.endTime,
                432,
                "huawei".replaceFirstChar { it.uppercaseChar() }
            )
            // On failure nothing is stored and nothing is emitted, so collectors only hear about
            // successful loads.
            if (result.isSuccess) {
                val settings = result.getOrThrow()
                serverConfigurationPersisted.setYandexMapKey(settings.yandexMapKey)
                // Stored as epoch milliseconds, unlike the token refresh time, which comes from
                // TimeUtils.
                serverConfigurationPersisted.setLastUpdated(System.currentTimeMillis())
                serverConfigurationPersisted.setNeedShowOnlineSaleIcon(
                    settings.showOnlineSaleIcon ?: false
                )
                serverConfigurationPersisted.setAvailableUpdate(settings.availableUpdate)
                serverConfigurationPersisted.setTimeRecommendationCache(settings.timeRecommendationCache)
                serverConfigurationPersisted.setRecaptchaEnabledSetting(settings.recaptchaEnabled)
                serverConfigurationPersisted.setEnableRecommendation(settings.enableRecommendation)
                ecosystemPersisted.setLoyaltyData(
                    settings.loyaltyActivityInfo?.toSaleData(),
                )
                // With no replay or buffer, emit suspends until every current collector takes the
                // value, and the value is lost if nobody is collecting yet.
                this@MainActivityViewModel._serverSettingLaunchFrom.emit(usePlace)
            }
        }
    }

    private fun checkRecommendationService() {
        viewModelScope.launchWithSideEffects {
            recommendationService.clearExpiredCache()
            // Clears the cache once at start, then every three minutes for up to 1000 rounds
            // (about 50 hours). It stops earlier when viewModelScope is cancelled.
            repeat(1000) {
                delay(180000) // 3min
                recommendationService.clearExpiredCache()
            }
        }
    }

    private suspend fun checkPushSettings(isNeedDoRequest: Boolean, isNeedCheckDialog: Boolean) {
        // Once the disabled flag is true, the server is not asked again, so the flag stays true
        // until something else clears it.
        if (UserPersisted.getFlagIsNotificationDisabled() || !isNeedDoRequest) return
        getPushSettingsUseCase(
            pushUtils.getDeviceToken()
        ).onSuccess { list ->
            val newArrival = list.find { it.id == 1 }
            val onlineSale = list.find { it.id == 8 }
            // An id that is missing from the list gives null, which counts as enabled. Either id
            // being explicitly disabled sets the flag.
            if (newArrival?.enabled == false || onlineSale?.enabled == false) {
                UserPersisted.setFlagIsNotificationDisabled(true)
            } else UserPersisted.setFlagIsNotificationDisabled(false)
            if (isNeedCheckDialog) CustomDialogUtils.checkIsNeedToShowNotificationDialogAfterAddingToFavourite()
        }.onFailure {
            // A failed request resets the flag to false instead of keeping the previous value.
            UserPersisted.setFlagIsNotificationDisabled(false)
        }
    }

    // обмен токенов
    private suspend fun tryRefreshPushTokens(force: Boolean = false) {
        val lastRefreshTokenTime = UserPersisted.getLastRefreshTokenTime()
        // Refreshes at most once per 86400 units of TimeUtils.getCurrentTime() (one day if those
        // are seconds), unless forced. The time is stored only on success, so a failed call is
        // retried on the next init.
        if (force || TimeUtils.getCurrentTime() > lastRefreshTokenTime + 86400) {
            updateTokenUseCase(
                accessToken = null,
                deviceToken = (if (pushUtils.getDeviceToken() == "undefined") SettingsPersisted.huaweiToken
                    else pushUtils.getDeviceToken())!!,
                platform = "huawei"
            ).onSuccess {
                UserPersisted.setLastRefreshTokenTime(TimeUtils.getCurrentTime())
            }
        }
    }

    fun setSetLastClickCatalogueIcon() {
        ecosystemPersisted.setLastClickAnimCatalogueIcon(TimeUtils.getCurrentTime())
    }

    fun setAdultContent() {
        userProperties.setAdultContentAccepted(true)
    }

    private suspend fun readOrUpdateSettingOnBackend(areNotificationsEnabled: Boolean) {
        val pushNotification = getPushNotification(areNotificationsEnabled)
        getLastSystemSettingsUseCase(pushNotification.systemSettings).onSuccess {
            // Compares the server's value with the local 1/0 and writes only when they differ.
            if (it != pushNotification.systemSettings) {
                updateSystemSettingsOnServer(pushNotification)
            }
        }
    }

    private suspend fun updateSystemSettingsOnServer(pushNotification: PushNotification) {
        updateSystemSettingsOnServerUseCase(pushNotification.systemSettings)
    }

    private fun getPushNotification(areNotificationsEnabled: Boolean): PushNotification {
        return if (areNotificationsEnabled) {
            PushNotification.ALLOWED
        } else {
            PushNotification.DENIED
        }
    }

    /**
     * Copies only the listed fields into a fresh SaleData. Any other field keeps its SaleData
     * default.
     */
    private fun SaleDataEntity.toSaleData() = SaleData().apply {
        endTime = this@toSaleData.endTime
        discountPercent = this@toSaleData.discountPercent
        title = this@toSaleData.title
        subDescription = this@toSaleData.subDescription
        description = this@toSaleData.description
        isNewUser = this@toSaleData.isNewUser
        modalAlternateDescription = this@toSaleData.modalAlternateDescription
    }

    companion object {
        /**
         * systemSettings holds the value exchanged with the server: 1 when notifications are
         * allowed, 0 when denied.
         */
        enum class PushNotification(val systemSettings: Int) {
            ALLOWED(1), DENIED(0)
        }

        enum class ServerSettingsLaunch {
            ON_LOGGED_IN, ON_LOGGED_OUT, ON_INIT
        }
    }
}
