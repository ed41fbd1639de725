/*
 * Runs the two account transitions for the main screen: logout wipes the stored user data and
 * returns the UI to the collage screen, and performProfileRequest loads the signed-in user's
 * profile after login. The profile request is nested: only its successful response starts the feed
 * counter request, and that request's success or error callback reports back through the login
 * callback's onLoginResult. The same profile response also updates the activity and may open at
 * most one follow-up screen, chosen from flags in SettingsPersisted. When the server reports an
 * authentication failure, the profile path calls logout and opens the auth screen. Both paths
 * assume the listener is a MainActivityLoginCallback and, for the profile response, that the
 * activity is a MainActivity.
 */
package ru.zentevia.presentation.fragment.main

import android.app.Activity
import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.profile.Attribute
import io.appmetrica.analytics.profile.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.App
import ru.zentevia.MainActivity
import ru.zentevia.MainActivityLoginCallback
import ru.zentevia.MainActivityViewModel
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.listeners.server.OnServerApiResponseListener
import ru.zentevia.core.networking.entities.feed.counters.EntityNewFeedsCounterData
import ru.zentevia.core.networking.entities.profile.own.EntityOwnProfileData
import ru.zentevia.core.networking.errors.ServerResponseErrors
import ru.zentevia.core.persisted.CartBarPersisted
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.database.AutoSuggestItemsDatabase
import ru.zentevia.core.persisted.database.AutoSuggestMasterDatabase
import ru.zentevia.core.persisted.database.SavedMessagesDatabase
import ru.zentevia.core.persisted.database.entity.EntityDatabaseMessages
import ru.zentevia.core.persisted.database.entity.EntityDatabaseSuggestItems
import ru.zentevia.core.persisted.database.entity.EntityDatabaseSuggestMaster
import ru.zentevia.core.utils.CrashlyticsUtils
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.domain.usecase.persistence.ClearPersonalRecommendedDataCacheUseCase
import ru.zentevia.domain.entity.registration.EmailEnvironmentDataEntity
import ru.zentevia.domain.usecase.registration.GetConfirmEmailModalUseCase
import ru.zentevia.persisted.Utils
import ru.zentevia.presentation.dialogs.loyalty.LoyaltyActivities
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.account.create.inputdata.model.AllowedEmail
import ru.zentevia.presentation.fragment.bindemail.BindEmailFragment
import ru.zentevia.presentation.fragment.contacts.ContactsFragment
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment
import ru.zentevia.presentation.fragment.newmain.CollageFragment
import ru.zentevia.presentation.fragment.phonebinding.view.PhoneBindingDialogFragment
import ru.zentevia.presentation.fragment.shopsettings.shopcreation.view.ConfirmEmailCreateShopFragment
import ru.zentevia.presentation.fragment.shopsettings.shopcreation.view.PhoneBindingFragment
import server.PrepareCall
import server.ResponseType
import server.ServerApi
import server.ServerApiException
import unnamed.LoginCallback

/**
 * The activity is used for preferences, request listeners and coroutine scopes. The listener is
 * cast to MainActivityLoginCallback wherever it is used, so any other LoginCallback fails at the
 * first cast.
 */
class LoginLogoutHandler(
    private val activity: Activity,
    private val listener: LoginCallback
) : KoinComponent {

    private val yandexAnalytics: YandexAnalytics by inject()
    /**
     * Holds the PrepareCall returned for the latest profile request and is reassigned on each
     * performProfileRequest call that gets past the early return.
     */
    var profileCall: PrepareCall? = null
    /**
     * Holds the PrepareCall for the feed counter request, which is assigned only inside a
     * successful profile response.
     */
    var feedCounterCall: PrepareCall? = null
    private val confirmEmailModalUseCase: GetConfirmEmailModalUseCase by inject()
    /**
     * Used only by logout, and only when the activity is a MainActivity.
     */
    private val clearRecommendedDataUseCase: ClearPersonalRecommendedDataCacheUseCase by inject()

    /**
     * Clears local user state first and then refreshes the activity's UI. The UI steps run on the
     * activity held by the listener, and the cast fails if the listener is not a
     * MainActivityLoginCallback.
     */
    fun logout() {
        App.clearImageCaches()
        val userPersisted = UserPersisted.persisted
        userPersisted.ensureInited()
        // Clears every key in the user preferences, not only the login token, so the feed_counter
        // and master_id values read later are also reset.
        userPersisted.manager.preferences.edit().clear().apply()
        // The three databases are dropped here, so cached suggestions and saved messages from the
        // previous account do not carry over.
        AutoSuggestItemsDatabase.drop()
        AutoSuggestMasterDatabase.drop()
        SavedMessagesDatabase.drop()

        // Both pending-screen flags are set to false so that a later profile load does not open
        // the phone binding or email screens for the logged-out user. need_show_grade is the only
        // flag set back to true.
        SettingsPersisted.setNeedShowingShopGuideDialog(false)
        SettingsPersisted.persisted.putBoolean(SettingsPersisted.NEED_SHOWING_NOT_CONFIRMED_EMAIL_DIALOG, false)
        SettingsPersisted.persisted.putBoolean(SettingsPersisted.NEED_SHOWING_PHONE_BINDING_SCREEN, false)
        SettingsPersisted.persisted.putBoolean("need_show_grade", true)

        if (activity is MainActivity) {
            // The cache clear runs on the IO dispatcher in the activity's lifecycle scope, so
            // logout returns before it finishes and the work stops if that scope ends.
            activity.lifecycleScope.launch(Dispatchers.IO) {
                (clearRecommendedDataUseCase.repository).clearPersonalRecommendedDataCache()
            }
        }

        (listener as MainActivityLoginCallback).activity.run {
            // The menu and badges are refreshed only after the preferences are cleared, so they
            // reflect the logged-out state.
            invalidateOptionsMenu()
            updateBadges()
            showFragmentDeferred(CollageFragment(), true)

            // Reading loyaltyActivities initializes it if needed; the result may still be null.
            val loyaltyActivies: LoyaltyActivities? = loyaltyActivities
            loyaltyActivies?.updateSaleVisibility()
            // Server settings are reloaded with the ON_LOGGED_OUT launch mode.
            viewModel.loadServerSettings(MainActivityViewModel.Companion.ServerSettingsLaunch.ON_LOGGED_OUT)
            // Posts update_main_page on the activity's session bus so the main page reloads.
            rxBusSession.post("update_main_page")
        }
        // Crash reporting loses its user data at the same point that local user data is cleared.
        CrashlyticsUtils.clearUserData()
        // persisted may be null here, in which case nothing is removed.
        CartBarPersisted.persisted?.remove("cart_bar_click_time")
        // These two global bus events are posted last, after all stored state has been reset.
        RxBus.subject.onNext("MAIN_SCREEN_MODE_CLEAR_LOAD_TIME")
        RxBus.subject.onNext("UPDATE_EMAIL_NOT_CONFIRMED_STATUS")
    }

    /**
     * Loads the own profile, then the feed counter. onLoginResult, and with it onSuccessAction,
     * runs once the profile request succeeds and the feed counter request ends either way.
     */
    fun performProfileRequest(
        reloadAfterLogin: Boolean,
        action: ShowAfterLogin,
        isVisibleLoading: Boolean,
        onSuccessAction: () -> Unit
    ) {
        // The early return happens when USER_DATA_WAS_CHANGED is true in the preferences file
        // whose name is the md5 of "settings". In that case no request is made, profileCall keeps
        // its old value, and onSuccessAction never runs.
        if (activity.getSharedPreferences(Utils.md5("settings"), Context.MODE_PRIVATE)
                .getBoolean(SettingsPersisted.USER_DATA_WAS_CHANGED, false)
        ) return

        profileCall = ServerApi.requestWithListener(
            Bundle(),
            object : OnServerApiResponseListener<EntityOwnProfileData>(activity) {
                // Only an API response error whose code parses as an integer and maps to
                // AUTH_FAILED has an effect. For example, the code "abc" gives null from
                // toIntOrNull and nothing happens. Every other error is ignored, and onLoginResult
                // is not called.
                override fun onError(e: ServerApiException, errorCode: String?) {
                    if (e === ServerApiException.API_RESPONSE_EXCEPTION && errorCode != null) {
                        val errorCodeInt = errorCode.toIntOrNull()
                        if (errorCodeInt != null && ServerResponseErrors.getError(errorCodeInt) === ServerResponseErrors.AUTH_FAILED) {
                            // logout runs before the auth screen is forced, so the auth screen
                            // opens with a cleared session and the collage screen already
                            // scheduled.
                            logout()
                            (listener as MainActivityLoginCallback).activity.fragmentLauncher
                                ?.forceShowFragment(SelectAuthVariantFragment.newInstance(), false)
                        }
                    }
                }

                // The activity is always cast to MainActivity.
                override fun onResponse(entity: EntityOwnProfileData, type: ResponseType) {
                    (activity as MainActivity).let { mainActivity ->
                        mainActivity.onProfileUpdated(entity)
                        // Runs after onProfileUpdated so the dynamic bottom-nav items are built
                        // from the new profile.
                        mainActivity.bottomNavHandler?.updateDynamicItems()
                        // This second request starts only from a successful profile response, so a
                        // failed profile request never reaches onLoginResult.
                        feedCounterCall = ServerApi.requestWithListener(
                            Bundle(),
                            object : OnServerApiResponseListener<EntityNewFeedsCounterData>(activity) {
                                // A failed feed counter request keeps the stored counter, and
                                // onLoginResult is still called, as the profile has loaded.
                                override fun onError(e: ServerApiException, errorCode: String?) {
                                    (listener as MainActivityLoginCallback).onLoginResult(
                                        action,
                                        isVisibleLoading,
                                        onSuccessAction
                                    )
                                }

                                override fun onResponse(
                                    entity: EntityNewFeedsCounterData,
                                    type: ResponseType
                                ) {
                                    // The stored counter is written only when the value changed.
                                    // For example, a stored value of 3 and a response of 3 write
                                    // nothing.
                                    val countFeeds =
                                        entity.entityNewFeedsCounter.countFeed
                                    if (countFeeds != UserPersisted.persisted
                                            .getInt("feed_counter", 0)
                                    ) {
                                        UserPersisted.persisted
                                            .putInt(countFeeds, "feed_counter")
                                    }
                                    (listener as MainActivityLoginCallback).onLoginResult(
                                        action,
                                        isVisibleLoading,
                                        onSuccessAction
                                    )
                                }
                            },
                            true
                        )

                        // The phone binding dialog needs all three conditions: the profile allows
                        // popups, no presentation is due, and no announcement is due.
                        if (entity.entityProfile.isCanShowPopup) {
                            if (!SettingsPersisted.shouldShowPresentation()) {
                                if (!PresentationHandler.shouldShowAnnouncement()) {
                                    NavigationEvent.navigate(PhoneBindingDialogFragment())
                                }
                            }
                        }

                        // A confirmed email clears the pending dialog flag. Then at most one
                        // screen opens, in this order: phone binding (unconfirmed email only),
                        // then email confirmation, then the post-login redirect.
                        if (UserPersisted.isMailConfirmed()) {
                            // The flag is cleared before the checks below, so a confirmed email
                            // always skips the email confirmation branch.
                            SettingsPersisted.persisted.putBoolean(
                                SettingsPersisted.NEED_SHOWING_NOT_CONFIRMED_EMAIL_DIALOG,
                                false
                            )
                        }
                            // These checks run in the same callback right after the feed counter
                            // request is issued, without waiting for its result.
                            if (!UserPersisted.isMailConfirmed() && SettingsPersisted.persisted
                                    .getBoolean(SettingsPersisted.NEED_SHOWING_PHONE_BINDING_SCREEN, false)
                            ) {
                                mainActivity.addFragment(
                                    PhoneBindingFragment.newInstance(
                                        false,
                                        action
                                    )
                                )
                                // Each pending-screen flag is cleared as soon as its screen is
                                // added, so each screen opens at most once per flag setting.
                                SettingsPersisted.persisted
                                    .putBoolean(
                                        SettingsPersisted.NEED_SHOWING_PHONE_BINDING_SCREEN,
                                        false
                                    )
                            } else if (SettingsPersisted.persisted
                                    .getBoolean(SettingsPersisted.NEED_SHOWING_NOT_CONFIRMED_EMAIL_DIALOG, false)
                            ) {
                                mainActivity.addFragment(
                                    ConfirmEmailCreateShopFragment.newInstance(
                                        showAfterLogin = action
                                    )
                                )
                                SettingsPersisted.persisted.putBoolean(
                                    SettingsPersisted.NEED_SHOWING_NOT_CONFIRMED_EMAIL_DIALOG,
                                    false
                                )
                            } else if (SettingsPersisted.persisted.getBoolean(SettingsPersisted.NEED_REDIRECT_AFTER_LOGIN, false)) {
                                // The redirect flag is consumed before branching, so the redirect
                                // happens once even if the fragment fails to show.
                                SettingsPersisted.persisted.putBoolean(SettingsPersisted.NEED_REDIRECT_AFTER_LOGIN, false)
                                // MESSAGE opens contacts and FAVORITES opens favorites. Every
                                // other ShowAfterLogin value falls back to the collage screen.
                                when (action) {
                                    ShowAfterLogin.MESSAGE -> {
                                        mainActivity.addFragment(ContactsFragment.newInstance())
                                    }
                                    ShowAfterLogin.FAVORITES -> {
                                        mainActivity.addFragment(FavoriteFragment())
                                    }

                                    else -> {
                                        mainActivity.addFragment(CollageFragment())
                                    }
                                }
                            }

                        // The bind-email modal is requested only when no second email is stored
                        // and the activity is waiting for a result.
                        if (UserPersisted.getEmail2().isEmpty() && mainActivity.isWaitingResult) {
                            mainActivity.lifecycleScope.launch {
                                // The waiting flag is reset before the suspend call, so a second
                                // profile response during the request does not start another one.
                                activity.isWaitingResult = false
                                // Failures are ignored; navigation happens only on success.
                                // The repository hands the modal back untyped, as an EmailEnvironmentDataEntity.
                                confirmEmailModalUseCase.getConfirmEmailModal().onSuccess { result ->
                                    val modal = result as EmailEnvironmentDataEntity
                                    NavigationEvent.navigateTo(
                                        BindEmailFragment().apply {
                                            // The allowed emails are wrapped as AllowedEmail and
                                            // passed as an array. BindEmailFragment reads these
                                            // three keys as its arguments.
                                            arguments = bundleOf(
                                                "is_resident" to modal.isResident,
                                                "allowed_emails" to modal.emails.map { AllowedEmail(it) }.toTypedArray(),
                                                "VIEW_DATA" to BindEmailFragment.ViewData(modal.title, modal.text, modal.buttonText)
                                            )
                                        }
                                    )
                                }
                            }

                        }

                        // The flag is a one-shot switch: the profile is sent once and the flag is
                        // set to false afterwards.
                        if (SettingsPersisted.persisted.getBoolean("is_send_profile_in_metrica", false)) {
                            yandexAnalytics.run {
                                // A nonzero master_id marks the user as a seller and also adds
                                // shop_id. For example, master_id 42 sends shop_id "42", while 0
                                // sends only the seller attribute.
                                val userProfile: UserProfile = if (UserPersisted.persisted.getLong("master_id", 0L) != 0L) {
                                    UserProfile.newBuilder()
                                        .apply(Attribute.customString("seller").withValue("Да"))
                                        .apply(
                                            Attribute.customString("shop_id").withValue(
                                                UserPersisted.persisted
                                                    .getLong("master_id", 0L).toString()
                                            )
                                        )
                                        .build()
                                } else {
                                    UserProfile.newBuilder()
                                        .apply(Attribute.customString("seller").withValue("Нет"))
                                        .build()
                                }
                                // The profile ID is set before reportUserProfile, so the
                                // attributes are attached to this user's ID.
                                AppMetrica.setUserProfileID(UserPersisted.getUserId().toString())
                                AppMetrica.reportUserProfile(userProfile)
                            }
                            SettingsPersisted.persisted.putBoolean("is_send_profile_in_metrica", false)
                        }
                    }
                }
            }.setShowNoConnectionDialog(true),
            true
        )
    }

    /**
     * Empty companion object with no members.
     */
    companion object {}
}
