/*
 * Drives login and logout for the main activity. proceedLogin fetches the own profile and saves
 * it, then chains a feed-counter request; that request reports completion through
 * listener.onLoggedIn whether it succeeds or fails. After the profile arrives, persisted Settings
 * flags decide which follow-up screen opens, and each flag is cleared once its screen is shown so
 * it appears once. An AUTH_FAILED API error and proceedLogout both wipe local user data and notify
 * the listener, and logout also signs out of VK. The two request handles are kept so cancel can
 * stop them.
 */
package ru.zentevia.fragment.main

import android.app.Activity
import android.os.Bundle

import com.vk.sdk.VKSdk

import ru.zentevia.App
import ru.zentevia.dao.AutoSuggestItemsDatabase
import ru.zentevia.dao.AutoSuggestMasterDatabase
import ru.zentevia.dao.SavedMessagesDatabase
import ru.zentevia.fragment.collage.UPDATE_EMAIL_NOT_CONFIRMED_LABEL
import ru.zentevia.fragment.phonebinding.view.PhoneBindingDialogFragment
import ru.zentevia.fragment.shopcreation.view.AfterShopCreatingFragment
import ru.zentevia.fragment.shopcreation.view.ConfirmEmailCreateShopFragment
import ru.zentevia.fragment.shopcreation.view.PhoneBindingFragment
import ru.zentevia.persisted.CartBarPersisted
import ru.zentevia.persisted.Settings
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.feed.counters.EntityNewFeedsCounterData
import ru.zentevia.server.entities.profile.own.EntityOwnProfileData
import ru.zentevia.server.errors.ServerResponseErrors
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.CrashlyticsUtils
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.common.rxBus.RxBus

import server.PrepareCall
import server.ResponseType
import server.ServerApi
import server.ServerApiException

class LoginLogoutHandler: LoginLogoutHandlerCallback
{
    private val owner: Activity
    private val listener: Listener
    // Each login overwrites this handle, so cancel only stops the most recent profile request.
    private var mProfileRequestCall: PrepareCall? = null
    private var mUpdateFeedCounterCall: PrepareCall? = null

    constructor(owner: Activity, listener: Listener)
    {
        this.owner = owner
        this.listener = listener
    }

    // owner must be a MainActivity, because the profile callback casts it and would throw
    // ClassCastException otherwise.
    override fun proceedLogin(showDrawer: Boolean, showAfterAction: ShowAfterLogin, needRefreshBottomAppBar: Boolean, function: () -> Unit,)
    {
        performProfileRequest(showDrawer, showAfterAction, needRefreshBottomAppBar, function)
    }

    private fun performProfileRequest(showDrawer: Boolean, showAfterAction: ShowAfterLogin, needRefreshBottomAppBar: Boolean,  function: () -> Unit,)
    {
        // When a logout is pending, no request is sent and no listener method is called, so the
        // caller gets no completion signal.
        if (!Settings.needLogout(owner))
        {
            mProfileRequestCall = ServerApi.request(Bundle(), object : OnServerApiResponseListener<EntityOwnProfileData>(owner)
            {
                override fun onResponse(data: EntityOwnProfileData, type: ResponseType)
                {
                    (owner as MainActivity).saveUserData(data)
                    // The feed counter request starts only after the profile is saved. It calls
                    // listener.onLoggedIn whether it succeeds or fails, so login completion waits
                    // for both requests.
                    updateFeedCounter(showDrawer, showAfterAction, needRefreshBottomAppBar, function)

                    val isProfile = data.getEntityProfile()

                    // This popup check is independent of the email branches below, so the
                    // phone-binding dialog and one of those screens can both open after the same
                    // login.
                    if (isProfile.isCanShowPopup &&
                        !Settings.canShowPresentation() &&
                        !PresentationHandler.canShowAnnouncement()
                    )
                        NavigationEvent.openDialog(PhoneBindingDialogFragment())

                    // The branches exclude each other, so at most one screen opens. A confirmed
                    // email also clears the not-confirmed-email flag, so that dialog cannot appear
                    // on a later login. The phone-binding screen wins over the confirm-email
                    // screen when both flags are set.
                    if (User.isEmailConfirmed())
                    {
                        if (Settings.isNeededShowAfterShopCreatingGuide())
                        {
                            (owner as MainActivity).openDialogFragment(AfterShopCreatingFragment())
                            Settings.needShowAfterShopCreatingGuide(false)
                        }
                        Settings.needShowNotConfirmedEmailDialog(false)
                    } else if (Settings.isNeededShowPhoneBindingScreen())
                    {
                        (owner as MainActivity).openFragmentForce(PhoneBindingFragment.newInstance(
                            showAfterAction = showAfterAction
                        ))
                        Settings.needShowPhoneBindingScreen(false)
                    } else if (Settings.isNeededShowNotConfirmedEmailDialog())
                    {
                        (owner as MainActivity).openFragmentForce(
                            ConfirmEmailCreateShopFragment.newInstance(showAfterAction)
                        )
                        Settings.needShowNotConfirmedEmailDialog(false)
                    }
                }

                override fun onError(e: ServerApiException, message: String?)
                {
                    proceedErrorHandling(e, message, showDrawer)
                }
            }.setShowNoConnectionDialog(true), true)
        }
    }

    private fun updateFeedCounter(showDrawer: Boolean, showAfterAction: ShowAfterLogin, needRefreshBottomAppBar: Boolean,  function: () -> Unit)
    {
        mUpdateFeedCounterCall = ServerApi.request(
            Bundle(), object : OnServerApiResponseListener<EntityNewFeedsCounterData>(
                owner
            )
            {
                override fun onResponse(data: EntityNewFeedsCounterData, type: ResponseType)
                {
                    val feedsCounter = data.getEntityNewFeedsCounter()
                    val countFeed = feedsCounter.countFeed
                    // The stored counter is written only when the server value differs from it.
                    if (countFeed != User.getFeedCounter())
                    {
                        User.saveFeedCounter(countFeed)
                    }
                    listener.onLoggedIn(showDrawer, showAfterAction, needRefreshBottomAppBar, function)
                }

                override fun onError(e: ServerApiException, message: String?)
                {
                    // The profile is already saved; only the counter keeps its stored value.
                    listener.onLoggedIn(showDrawer, showAfterAction, needRefreshBottomAppBar, function)
                }
            },
            true
        )
    }

    private fun proceedErrorHandling(e: ServerApiException, message: String?, showDrawer: Boolean)
    {
        // Other exception kinds, such as connection failures, end here with no listener call. The
        // test compares identity against a single shared instance.
        if (e !== ServerApiException.API_RESPONSE_EXCEPTION) return
        // For API errors the message carries the numeric server error code
        val errorType = ServerResponseErrors.getError(Integer.valueOf(message!!))
        // Only AUTH_FAILED is handled. Any other server code leaves local data as it is and calls
        // no listener method.
        when (errorType)
        {
            ServerResponseErrors.AUTH_FAILED -> {
                // deleteUserData already calls onLoggedOut, so on an auth failure the listener
                // gets onLoggedOut first and then onErrorLoggedIn.
                deleteUserData(showDrawer)
                listener.onErrorLoggedIn()
            }
        }
    }

    override fun proceedLogout(showDrawer: Boolean)
    {
        deleteUserData(showDrawer)
        deleteSocialTokens()
    }

    // The listener is notified after the caches, databases and onboarding flags are cleared. The
    // Crashlytics setup, the cart timestamp reset and the bus events come after that notification.
    private fun deleteUserData(showDrawer: Boolean)
    {
        App.clearCache()
        User.clearLoginData()
        AutoSuggestItemsDatabase.drop()
        AutoSuggestMasterDatabase.drop()
        SavedMessagesDatabase.drop()
        Settings.needShowAfterShopCreatingGuide(false)
        Settings.needShowNotConfirmedEmailDialog(false)
        Settings.needShowPhoneBindingScreen(false)
        listener.onLoggedOut(showDrawer)
        // This runs after User.clearLoginData, so it sees the cleared login state.
        CrashlyticsUtils.setupCrashlytics(owner)
        CartBarPersisted.clearLastCloseClickTime()
        RxBus.publish("MAIN_SCREEN_MODE_CLEAR_LOAD_TIME")
        RxBus.publish(UPDATE_EMAIL_NOT_CONFIRMED_LABEL)
    }

    private fun deleteSocialTokens()
    {
        VKSdk.logout()
    }

    // Either handle may still be null, for example when a logout was pending or the profile
    // request never succeeded, which is why each is checked.
    fun cancel()
    {
        if (mProfileRequestCall != null)
        {
            mProfileRequestCall!!.cancel()
        }
        if (mUpdateFeedCounterCall != null)
        {
            mUpdateFeedCounterCall!!.cancel()
        }
    }

    // onLoggedIn receives the same arguments that were passed to proceedLogin, unchanged.
    interface Listener
    {
        fun onLoggedIn(showDrawer: Boolean, showAfterAction: ShowAfterLogin, needRefreshBottomAppBar: Boolean,  function: () -> Unit)
        fun onLoggedOut(showDrawer: Boolean)
        fun onErrorLoggedIn()
    }

    companion object
    {
        const val SHOW_AFTER_LOGIN: String = "show_after_login"
    }
}
