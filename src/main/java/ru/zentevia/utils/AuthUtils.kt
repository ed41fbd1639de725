package ru.zentevia.utils

import ru.zentevia.R
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.ShowAfterLogin
import ru.zentevia.persisted.Settings
import ru.zentevia.seo.analytics.AnalyticsActions

object AuthUtils {

    /**
     * The auth time is stored before proceedLogin runs. The callback passed to proceedLogin ends
     * the flow with onBackPressed.
     */
    fun sendAuthorized(
            mainActivity: MainActivity,
            needShowAfterLogin: ShowAfterLogin,
            showDrawer: Boolean
    ) {
        Settings.setAuthTime(System.currentTimeMillis())
        AnalyticsActions.sendEvent(mainActivity, R.string.user_statistics, R.string.user_statistics_authorized)
        mainActivity.proceedLogin(showDrawer, needShowAfterLogin, true) {
            mainActivity.onBackPressed()
        }
    }
}
