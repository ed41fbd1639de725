/*
 * Runs after settings reload on logout: publishes the settings update on the session bus, then
 * refreshes loyalty state when loyalty activities exist.
 */
package ru.zentevia.fragment.main

import ru.zentevia.server.entities.settings.ServerSettings

class LoggedOutSettingsCallback(private val owner: LoginLogoutListener): Function1<ServerSettings, Unit> {
    override fun invoke(settings: ServerSettings) {
        owner.activity.rxBusSession.publish("APPLICATION_SETTINGS_UPDATED")
        owner.activity.loyaltyActivities?.onNeedUpdateState()
    }

}
