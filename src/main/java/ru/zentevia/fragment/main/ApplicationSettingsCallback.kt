/*
 * When server settings arrive, publishes the settings update on the session bus, then installs a
 * new bottom nav handler before refreshing the menu.
 */
package ru.zentevia.fragment.main

import ru.zentevia.nav.BottomNavHandler
import ru.zentevia.server.entities.settings.ServerSettings

class ApplicationSettingsCallback(val activity: MainActivity): Function1<ServerSettings, Unit> {
    override fun invoke(settings: ServerSettings) {
        activity.rxBusSession.publish("APPLICATION_SETTINGS_UPDATED")
        activity.bottomNavHandler = BottomNavHandler(activity, BottomNavListener(this))
        activity.updateBottomMenu()
    }
}
