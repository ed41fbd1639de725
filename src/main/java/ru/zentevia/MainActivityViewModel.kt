/*
 * Backs the main screen with a ViewModel that runs start-up and login work in viewModelScope and
 * reports the results through flows. onInit and launchOnLogin start several tasks in parallel with
 * async and wait for them together; these tasks sync push settings, the system notification
 * setting, push tokens and server settings. Loaded server settings are written to
 * ServerConfigurationPersisted, and loyalty data to EcosystemActivitiesPersisted, before the
 * launch place is emitted on serverSettingLaunchFrom. Errors the screen must show go into
 * errorsState, while the own profile and badge refresh signals go through no-replay flows.
 */
package ru.zentevia

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.common.ext.launchWithSideEffects
import ru.zentevia.common.utils.TimeUtils
import ru.zentevia.core.analytics.Varioqub
import ru.zentevia.core.common.MainActivityErrors
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.ciceroneCoordinator.common.CommonCoordinatorImpl
import ru.zentevia.core.compose_design_system.utils.StringSource
import ru.zentevia.core.networking.LmServiceApi
import ru.zentevia.core.networking.entities.profile.own.EntityOwnProfileData
import ru.zentevia.core.persisted.EcosystemActivitiesPersisted
import ru.zentevia.core.persisted.ServerConfigurationPersisted
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.UserPropertiesPersisted
import ru.zentevia.core.persisted.model.SaleData
import ru.zentevia.core.push.PushNotificationId
import ru.zentevia.core.utils.dialog.customdialog.CustomDialogUtils
import ru.zentevia.core.utils.ext.consumeOnlySuccess
import ru.zentevia.core.utils.ext.noReplayFlow
import ru.zentevia.data.common.service.PersonalRecommendationService
import ru.zentevia.domain.entity.common.SaleDataEntity
import ru.zentevia.domain.usecase.cart.AppendBlitzPurchaseUseCase
import ru.zentevia.domain.usecase.cartProcessing.CheckAvailableAddingNewItemUseCase
import ru.zentevia.domain.usecase.settings.GetLastSystemSettingsUseCase
import ru.zentevia.domain.usecase.settings.GetPushSettingsUseCase
import ru.zentevia.domain.usecase.settings.LoadServerSettingsUseCase
import ru.zentevia.domain.usecase.settings.UpdatePushSettingsUseCase
import ru.zentevia.domain.usecase.settings.UpdateSystemSettingsOnServerUseCase
import ru.zentevia.domain.usecase.settings.UpdateTokenUseCase
import ru.zentevia.features.basket.logic.common.model.PurchaseResultNavigationModel
import ru.zentevia.push.PushUtils
import unnamed.CommonCoordinator

/**
 * Constructor dependencies are supplied at creation, while the coordinator and two cart use cases
 * below are resolved lazily from Koin on first access.
 */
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
    private val personalRecommendationService: PersonalRecommendationService,
    @JvmField val ecosystemActivitiesPersisted: EcosystemActivitiesPersisted,
    private val userPropertiesPersisted: UserPropertiesPersisted
) : ViewModel(), KoinComponent {

    /**
     * Created with no replay, so a collector that subscribes after loadServerSettings emits misses
     * that launch place.
     */
    private val _serverSettingLaunchFrom = MutableSharedFlow<ServerSettingsLaunch>()
    val serverSettingLaunchFrom: SharedFlow<ServerSettingsLaunch> = _serverSettingLaunchFrom.asSharedFlow()

    /**
     * The error MainActivityErrorsHandler shows next; it resets the state to NoError once shown.
     */
    val errorsState = MutableStateFlow<MainActivityErrors>(MainActivityErrors.NoError)

    /**
     * goOnPayForm casts this to CommonCoordinatorImpl to open the purchase result screen.
     */
    val coordinator: CommonCoordinator by inject()
    private val checkAvailableAddingNewItemUseCase: CheckAvailableAddingNewItemUseCase by inject()
    private val appendBlitzPurchaseUseCase: AppendBlitzPurchaseUseCase by inject()

    /** Values kept for after login: the blog id and the digital purchase (UserPropertiesPersisted). */
    val settings get() = userPropertiesPersisted

    /** Server settings are loaded again on every start, so MainActivity wipes them on destroy. */
    val tempStorage get() = serverConfigurationPersisted

    /** The own profile as the server sends it again; MainActivity stores it and redraws the badges. */
    val ownProfile = noReplayFlow<EntityOwnProfileData?>()
    /**
     * Gets a value right after each new ownProfile value, so the badges are redrawn from the fresh
     * profile.
     */
    val badgeUpdates = noReplayFlow<Unit>()

    /** Reloads the own profile, which carries the email-confirmed flag. Failures are dropped. */
    fun updateEmailNotConfirmedStatus() {
        // Both flows get a value only when the request succeeds: first the profile, then the badge
        // signal.
        LmServiceApi().ownProfile.consumeOnlySuccess { profile, _ ->
            ownProfile.tryEmit(profile)
            badgeUpdates.tryEmit(Unit)
        }
    }

    /** A cart that takes no new item shows the cart limit message. */
    fun checkIsAvailableAddingNewItem() {
        // Only a result equal to false sets the limit error; true, null or a failed call leaves
        // errorsState unchanged.
        viewModelScope.launch {
            checkAvailableAddingNewItemUseCase().onSuccess {
                if (it == false) errorsState.value = MainActivityErrors.OtherError(
                    StringSource.ResourceText(R.string.error_master_item_limit)
                )
            }
        }
    }

    /**
     * Buys the digital item saved before login (digital_purchase_* keys) as a one-item purchase
     * and opens the purchase result; a refusal or failure becomes ErrorOnBuyDigitalItem.
     */
    fun goOnPayForm() {
        val persisted = userPropertiesPersisted.persisted
        // Missing keys give item id 0, price 0f and show time 0, and the purchase is still sent
        // with those values.
        val itemId = persisted.getLong("digital_purchase_first", 0L)
        val params = Bundle().apply {
            putString("phone", UserPersisted.getPhoneNumber2())
            putString("email", UserPersisted.getEmail2())
            // The item goes in as a keyed count, so item id 42 becomes the entry items[42] with
            // value 1.
            putInt("items[$itemId]", 1)
            // The price is read straight from the underlying preferences, unlike the two getLong
            // reads on persisted.
            putFloat("total_item_price_orig", persisted.manager.preferences.getFloat("digital_purchase_second", 0f))
            putInt("pay_method_id", 101)
            putLong("time_show", persisted.getLong("digital_purchase_third", 0L))
            putInt("processing_time", 0)
        }
        viewModelScope.launch {
            appendBlitzPurchaseUseCase(params).onSuccess {
                // Only success equal to 1 opens the result; a null response or any other value
                // goes to the error branch with the server message, or an empty string if there is
                // none.
                if (it?.success == 1) {
                    (coordinator as CommonCoordinatorImpl).showPurchaseResult(
                        PurchaseResultNavigationModel(it.link, objectId = itemId)
                    ) { Unit }
                } else {
                    errorsState.value = MainActivityErrors.ErrorOnBuyDigitalItem(it?.message.orEmpty(), itemId)
                }
            }.onFailure {
                // A failed call carries the exception message, empty when null, plus the same item
                // id so the error handler knows which item failed.
                errorsState.value = MainActivityErrors.ErrorOnBuyDigitalItem(it.message.orEmpty(), itemId)
            }
        }
    }

    /**
     * Starts Varioqub and the cache-clearing loop at once, then runs three or four tasks in
     * parallel inside one coroutine; awaitAll finishes when all of them have completed and fails
     * as soon as any of them throws.
     */
    fun onInit(areNotificationsEnabled: Boolean) {
        varioqub.initVarioqub()
        checkRecommendationService()
        viewModelScope.launchWithSideEffects {
            val actions = mutableListOf<Deferred<Unit>>().apply {
                add(
                    async {
                        // On start the push settings are fetched only when a user id is stored,
                        // and the notification dialog check is skipped.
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
                        // loadServerSettings only starts its own coroutine and returns, so this
                        // task completes before the settings have actually loaded.
                        loadServerSettings(ServerSettingsLaunch.ON_INIT)
                    }
                )

                // A token refresh is attempted only for a logged-in user.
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

    /**
     * Unlike onInit, the caller decides whether push settings are fetched, and a successful fetch
     * also runs the notification dialog check.
     */
    fun launchOnLogin(isNeedDoRequest: Boolean) {
        viewModelScope.launchWithSideEffects {
            listOf(
                async {
                    checkPushSettings(isNeedDoRequest, true)
                },
                async {
                    loadServerSettings(ServerSettingsLaunch.ON_LOGGED_IN)
                }
            ).awaitAll()
        }
    }

    /**
     * Every flag defaults to true, so a call with no arguments enables all nine categories.
     * Enabled categories become a comma-separated id list sent with the device token; a disabled
     * category is simply left out instead of being sent as off, so calling with only messages and
     * sales set gives a list of just those two ids.
     */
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
            // Passes the saved loyalty end time, or null when no loyalty data is stored, along
            // with the lowercase platform name with its first letter upper-cased.
            val result = loadServerSettingsUseCase(
                ecosystemActivitiesPersisted.getLoyaltyData()?.endTime,
                432,
                "huawei".replaceFirstChar { it.uppercaseChar() }
            )
            // On failure nothing is stored and no launch place is emitted, so collectors of
            // serverSettingLaunchFrom only hear about successful loads.
            if (result.isSuccess) {
                val settings = result.getOrThrow()
                serverConfigurationPersisted.setYandexMapKey(settings.yandexMapKey)
                // Stored as wall-clock milliseconds taken at the moment the response is saved.
                serverConfigurationPersisted.setLastUpdated(System.currentTimeMillis())
                // A missing online-sale flag is saved as false.
                serverConfigurationPersisted.setNeedShowOnlineSaleIcon(
                    settings.showOnlineSaleIcon ?: false
                )
                serverConfigurationPersisted.setAvailableUpdate(settings.availableUpdate)
                serverConfigurationPersisted.setTimeRecommendationCache(settings.timeRecommendationCache)
                serverConfigurationPersisted.setRecaptchaEnabledSetting(settings.recaptchaEnabled)
                serverConfigurationPersisted.setEnableRecommendation(settings.enableRecommendation)
                // A missing loyaltyActivityInfo passes null to setLoyaltyData.
                ecosystemActivitiesPersisted.setLoyaltyData(
                    settings.loyaltyActivityInfo?.toSaleData(),
                )
                // Emitted last, after every value is saved, so a collector that reads
                // ServerConfigurationPersisted sees the new settings.
                this@MainActivityViewModel._serverSettingLaunchFrom.emit(usePlace)
            }
        }
    }

    /**
     * Clears expired recommendation cache now, then every 180000 ms for 1000 rounds, which is
     * about 50 hours; the loop stops earlier if viewModelScope is cancelled when the ViewModel is
     * cleared.
     */
    private fun checkRecommendationService() {
        viewModelScope.launchWithSideEffects {
            personalRecommendationService.clearExpiredCache()
            repeat(1000) {
                delay(180000) // 3min
                personalRecommendationService.clearExpiredCache()
            }
        }
    }

    private suspend fun checkPushSettings(isNeedDoRequest: Boolean, isNeedCheckDialog: Boolean) {
        // Returns at once when notifications are already flagged as disabled or no request is
        // wanted, so a set flag is not cleared here in that case.
        if (UserPersisted.getFlagIsNotificationDisabled() || !isNeedDoRequest) return
        getPushSettingsUseCase(
            pushUtils.getDeviceToken()
        ).onSuccess { list ->
            val newArrival = list.find { it.id == 1 }
            val onlineSale = list.find { it.id == 8 }
            // The flag becomes true if the setting with id 1 or id 8 is off; a setting missing
            // from the list does not count as off.
            if (newArrival?.enabled == false || onlineSale?.enabled == false) {
                UserPersisted.setFlagIsNotificationDisabled(true)
            } else UserPersisted.setFlagIsNotificationDisabled(false)
            // The dialog check runs only after a successful fetch and only when launchOnLogin asks
            // for it.
            if (isNeedCheckDialog) CustomDialogUtils.checkIsNeedToShowNotificationDialogAfterAddingToFavourite()
        }.onFailure {
            // A failed request resets the flag to false.
            UserPersisted.setFlagIsNotificationDisabled(false)
        }
    }

    // обмен токенов
    private suspend fun tryRefreshPushTokens(force: Boolean = false) {
        val lastRefreshTokenTime = UserPersisted.getLastRefreshTokenTime()
        // Runs when forced or when the current time passes the last refresh time plus 86400 in
        // TimeUtils units; a last refresh at 1000 allows the next one once the time exceeds 87400.
        if (force || TimeUtils.getCurrentTime() > lastRefreshTokenTime + 86400) {
            updateTokenUseCase(
                accessToken = null,
                deviceToken = (if (pushUtils.getDeviceToken() == "undefined") SettingsPersisted.getHuaweiToken()
                    else pushUtils.getDeviceToken())!!,
                platform = "huawei"
            ).onSuccess {
                // The time is stored only on success, so a failed update is tried again on the
                // next start.
                UserPersisted.setLastRefreshTokenTime(TimeUtils.getCurrentTime())
            }
        }
    }

    fun setSetLastClickCatalogueIcon() {
        ecosystemActivitiesPersisted.setLastClickAnimCatalogueIcon(TimeUtils.getCurrentTime())
    }

    fun setAdultContent() {
        userPropertiesPersisted.setAdultContentAccepted(true)
    }

    /**
     * Sends 1 or 0 for the system notification setting and writes to the server only when the
     * value the use case returns differs; a failed read skips the update.
     */
    private suspend fun readOrUpdateSettingOnBackend(areNotificationsEnabled: Boolean) {
        val pushNotification = getPushNotification(areNotificationsEnabled)
        getLastSystemSettingsUseCase(pushNotification.systemSettings).onSuccess {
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
     * Copies the seven sale fields from the domain entity into a new SaleData, the form
     * EcosystemActivitiesPersisted stores.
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
         * systemSettings is the integer that is compared with the server value and sent to it.
         */
        enum class PushNotification(val systemSettings: Int) {
            ALLOWED(1), DENIED(0)
        }

        /**
         * Tells serverSettingLaunchFrom collectors which path triggered a settings load; this
         * class passes only ON_INIT and ON_LOGGED_IN, and the other values can come from outside
         * callers of loadServerSettings.
         */
        enum class ServerSettingsLaunch {
            ON_LOGGED_IN, ON_LOGGED_OUT, ON_INIT, NOTIFICATION_SETTINGS, INFO_PROFILE_SETTINGS
        }
    }
}
