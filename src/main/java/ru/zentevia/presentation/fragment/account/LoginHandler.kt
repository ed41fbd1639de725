/*
 * Runs the post-login steps in a fixed order. It marks the user as authorized, then broadcasts the
 * login or register event, then clears the back stack. For shop creation only, it then publishes
 * an email-status update and flags the shop guide dialog to be shown.
 */
package ru.zentevia.presentation.fragment.account

import android.os.Bundle
import ru.zentevia.MainActivity
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.utils.AuthUtils
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import unnamed.ClearBackStackStrategy

class LoginHandler(
    private val activity: MainActivity,
    private val clearBackStackStrategy: ClearBackStackStrategy,
    private val loginEventBroadcaster: LoginEventBroadcaster,
    private val action: ACTION,
    private val isShopCreation: Boolean,
) {
    fun notifyAboutLogin() {
        // Shop creation skips the notification dialog, while every other login asks for it.
        val showAfterLogin = if (!isShopCreation) ShowAfterLogin.NOTIFICATION_DIALOG else ShowAfterLogin.NONE
        AuthUtils.sendAuthorized(activity, showAfterLogin, false)

        // The key comes from ACTION; for example, REGISTER sends register_event with an empty
        // Bundle.
        loginEventBroadcaster.broadcast(action.actionID, Bundle())

        clearBackStackStrategy.clearBackStack()

        if (isShopCreation) {
            RxBus.publish("UPDATE_EMAIL_NOT_CONFIRMED_STATUS")
            SettingsPersisted.setNeedShowingShopGuideDialog(true)
        }
    }

    enum class ACTION(internal val actionID: String) {
        LOGIN("login_event"),
        REGISTER("register_event"),
        ;
    }
}
