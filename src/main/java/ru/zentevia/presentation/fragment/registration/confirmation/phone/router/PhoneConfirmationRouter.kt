/*
 * Turns phone-confirmation outcomes into screen changes on the hosting MainActivity.
 * openNewPasswordScreen hands the phone and the after-login target to EnterNewPasswordFragment
 * through that fragment's bundle keys. onLoginResult updates persisted settings flags and then
 * routes through openAfterLoginScreen. The after-login target is fixed at construction and
 * defaults to COLLAGE. Every branch of onLoginResult except the pending email dialog ends in
 * openAfterLoginScreen.
 */
package ru.zentevia.presentation.fragment.registration.confirmation.phone.router

import android.os.Bundle
import ru.zentevia.MainActivity
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.presentation.fragment.contacts.ContactsFragment
import ru.zentevia.presentation.fragment.favorites.FavoriteFragment
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.presentation.fragment.registration.confirmation.phone.view.EnterNewPasswordFragment
import ru.zentevia.presentation.fragment.shopsettings.shopcreation.view.ConfirmEmailCreateShopFragment

open class PhoneConfirmationRouter(
    private val activity: MainActivity,
    private val checkAfterLogin: Boolean = false,
    private val showAfterLogin: ShowAfterLogin = ShowAfterLogin.COLLAGE
) {

    init {
        RxBusSession()
    }

    open fun openNewPasswordScreen(phone: String) {
        // On a finishing or destroyed activity the call does nothing, so no fragment transaction
        // is attempted.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val bundle = Bundle().apply {
            putString(EnterNewPasswordFragment.BUNDLE_PHONE, phone)
            // The enum's type is stored, and EnterNewPasswordFragment reads it back as an index
            // into ShowAfterLogin.entries.
            putInt(EnterNewPasswordFragment.BUNDLE_SHOW_AFTER_LOGIN, showAfterLogin.type)
        }
        val fragment = EnterNewPasswordFragment()
        fragment.arguments = bundle
        activity.showFragmentDelayed(fragment)
    }

    open fun onLoginResult(success: Boolean) {
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (success) {
            SettingsPersisted.persisted.putLong(
                System.currentTimeMillis(),
                "auth_time"
            )
            // Login is shown with NONE, so only the openAfterLoginScreen call that follows opens
            // the configured target.
            activity.loginAndShow(ShowAfterLogin.NONE, true)
            openAfterLoginScreen(showAfterLogin)
        } else if (SettingsPersisted.persisted.getBoolean(
                SettingsPersisted.NEED_SHOWING_NOT_CONFIRMED_EMAIL_DIALOG,
                false
            )
        ) {
            activity.showFragmentDelayed(ConfirmEmailCreateShopFragment.newInstance())
            // The flag is cleared right after the screen is queued, so the dialog appears once
            // each time the flag is set.
            SettingsPersisted.persisted.putBoolean(
                SettingsPersisted.NEED_SHOWING_NOT_CONFIRMED_EMAIL_DIALOG,
                false
            )
        } else if (checkAfterLogin) {
            // Both branches open the same screen. The only difference is that the shop guide flag,
            // which defaults to true, is cleared when an account type exists.
            if (SettingsPersisted.persisted.getBoolean(
                    SettingsPersisted.NEED_SHOWING_AFTER_CREATING_SHOP_GUIDE_DIALOG,
                    true
                ) &&
                UserPersisted.hasAccountType()
            ) {
                openAfterLoginScreen(showAfterLogin)
                SettingsPersisted.setNeedShowingShopGuideDialog(false)
            } else {
                openAfterLoginScreen(showAfterLogin)
            }
        } else {
            openAfterLoginScreen(showAfterLogin)
        }
    }

    fun openAfterLoginScreen(showAfterLogin: ShowAfterLogin) {
        when (showAfterLogin) {
            ShowAfterLogin.MESSAGE -> {
                activity.showFragment(ContactsFragment.newInstance())
            }
            ShowAfterLogin.FAVORITES -> {
                activity.showFragment(FavoriteFragment())
            }
            else -> {
                // Any other value, COLLAGE and NONE included, returns to the previous back stack
                // entry.
                activity.popFragmentBackStack()
            }
        }
    }
}
