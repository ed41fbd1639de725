/*
 * Reacts to a server settings update by always posting APPLICATION_SETTINGS_UPDATED on the
 * activity's bus. Notification and profile info settings then refresh sale visibility, while any
 * other kind refreshes badges and the profile image instead.
 */
package ru.zentevia

class MainActivityServerSettingsLauncher(private val activity: MainActivity) {

    fun handle(launch: MainActivityViewModel.Companion.ServerSettingsLaunch) {
        when(launch) {
            // NOTIFICATION_SETTINGS and INFO_PROFILE_SETTINGS run identical steps.
            MainActivityViewModel.Companion.ServerSettingsLaunch.NOTIFICATION_SETTINGS -> {
                activity.rxBusSession.post("APPLICATION_SETTINGS_UPDATED")
                activity.loyaltyActivities?.updateSaleVisibility()
            }

            MainActivityViewModel.Companion.ServerSettingsLaunch.INFO_PROFILE_SETTINGS -> {
                activity.rxBusSession.post("APPLICATION_SETTINGS_UPDATED")
                activity.loyaltyActivities?.updateSaleVisibility()
            }

            else -> {
                activity.rxBusSession.post("APPLICATION_SETTINGS_UPDATED")
                activity.updateBadges()
                activity.bottomNavHandler?.updateProfileImage()
            }
        }
    }

}
