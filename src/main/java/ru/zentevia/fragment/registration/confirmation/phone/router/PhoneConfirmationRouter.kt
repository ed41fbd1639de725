/*
 * Routes a MainActivity after phone confirmation, using the guide flag and ShowAfterLogin target
 * fixed at construction. openMainScreen picks a branch from its argument and persisted Settings
 * flags. Every path that reaches a destination goes through openNeededScreen, which maps the
 * target to a fragment.
 */
package ru.zentevia.fragment.registration.confirmation.phone.router

import androidx.fragment.app.DialogFragment
import ru.zentevia.R
import ru.zentevia.fragment.authorization.EnterNewPasswordFragment
import ru.zentevia.fragment.contacts.ContactsFragment
import ru.zentevia.fragment.favorites.FavoriteFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.ShowAfterLogin
import ru.zentevia.fragment.shopcreation.view.AfterShopCreatingFragment
import ru.zentevia.fragment.shopcreation.view.ConfirmEmailCreateShopFragment
import ru.zentevia.persisted.Settings
import ru.zentevia.seo.analytics.AnalyticsActions
import ru.zentevia.utils.ext.isValid

open class PhoneConfirmationRouter(
    private val activity: MainActivity,
    private val needShowAfterShopCreatingGuide: Boolean = false,
    private val showAfterLogin: ShowAfterLogin = ShowAfterLogin.COLLAGE
) {

    /**
     * Does nothing unless activity.isValid(). Branches are tested in order: authorization first,
     * then the pending email dialog, then the shop guide. For example, needAuthorize=false with
     * both Settings flags set opens only the email screen.
     */
    open fun openMainScreen(needAuthorize: Boolean = true) {
        if (activity.isValid()) {
            if (needAuthorize) {
                Settings.setAuthTime(System.currentTimeMillis())
                AnalyticsActions.sendEvent(
                    activity,
                    R.string.user_statistics,
                    R.string.user_statistics_authorized
                )
                // proceedLogin receives ShowAfterLogin.NONE, and the next line then opens the
                // destination from the constructor's showAfterLogin.
                activity.proceedLogin(false, ShowAfterLogin.NONE, true)
                openNeededScreen(showAfterLogin)
            } else if (Settings.isNeededShowNotConfirmedEmailDialog()) {
                openConfirmEmailScreen()
            } else if (needShowAfterShopCreatingGuide) {
                // Both sub-branches open the destination; the guide dialog is opened after it only
                // while Settings still asks for it.
                if (Settings.isNeededShowAfterShopCreatingGuide()) {
                    openNeededScreen(showAfterLogin)
                    val fragment = AfterShopCreatingFragment()
                    fragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
                    activity.openDialogFragment(fragment)
                } else {
                    openNeededScreen(showAfterLogin)
                }
            } else {
                openNeededScreen(showAfterLogin)
            }
        }
    }

    /**
     * MESSAGE opens contacts and FAVORITES opens favorites; every other value, including the
     * default COLLAGE and NONE, falls back to openMain.
     */
    private fun openNeededScreen(showAfterLogin: ShowAfterLogin) {
        when (showAfterLogin) {
            ShowAfterLogin.MESSAGE -> {
                activity.openFragment(ContactsFragment.newInstance())
            }
            ShowAfterLogin.FAVORITES -> {
                val fragment = FavoriteFragment.newInstance()
                activity.openFragment(fragment)
            }
            else -> activity.openMain()
        }
    }

    /**
     * Clears the whole back stack and forwards showAfterLogin, so the target travels on with the
     * new-password screen.
     */
    open fun openEnterNewPasswordScreen(phone: String) {
        if (activity.isValid()) {
            activity.openFragmentPopAllStack(
                EnterNewPasswordFragment.newInstance(
                    phone,
                    showAfterLogin
                )
            )
        }
    }

    open fun openConfirmEmailScreen() {
        activity.openFragmentPopAllStack(ConfirmEmailCreateShopFragment())
        // Clearing the flag after opening means later openMainScreen(false) calls skip the email
        // branch.
        Settings.needShowNotConfirmedEmailDialog(false)
    }
}
