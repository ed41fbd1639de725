package ru.zentevia.core.utils

import ru.zentevia.R
import ru.zentevia.MainActivity
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.seo.analytics.AnalyticsActions

object AuthUtils {

    /** The auth time is stored before the profile is loaded. */
    fun sendAuthorized(
            mainActivity: MainActivity,
            needShowAfterLogin: ShowAfterLogin,
            showDrawer: Boolean
    ) {
        recordLogin(mainActivity)
        // The main family's MainActivity loads the profile and then opens the after-login screen.
        mainActivity.loginAndShow(needShowAfterLogin, false)
    }

    // Entry points the main family's login screens call; each records the login as sendAuthorized does.
    fun login(activity: MainActivity, isSubscribe: Boolean, showAfterLogin: ShowAfterLogin) =
        sendAuthorized(activity, showAfterLogin, false)

    fun authorize(activity: MainActivity, isSubscribe: Boolean, showAfterLogin: ShowAfterLogin) =
        sendAuthorized(activity, showAfterLogin, false)

    /** The sign-in screen of a forced logout: as the legacy sendAuthorized, its flow ends with onBackPressed once the profile has loaded. */
    fun redirectAfterLogin(activity: MainActivity, isCollage: Boolean, showAfterLogin: ShowAfterLogin) {
        recordLogin(activity)
        activity.proceedLogin(!isCollage, showAfterLogin, true) { activity.onBackPressed() }
    }

    private fun recordLogin(activity: MainActivity) {
        SettingsPersisted.persisted.putLong(System.currentTimeMillis(), "auth_time")
        AnalyticsActions.sendEvent(activity, R.string.user_statistics, R.string.user_statistics_authorized)
    }

    fun sendAuthorizedAfterChangingPassword(activity: MainActivity, showAfterLogin: ShowAfterLogin) =
        sendAuthorized(activity, showAfterLogin, false)
}
