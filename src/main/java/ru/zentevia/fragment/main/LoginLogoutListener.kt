/*
 * Reacts to authentication changes on the main activity. On login it refreshes user status and, if
 * asked, the bottom menu, opens the screen named by showAfterAction or otherwise runs the given
 * function, then publishes the quest banner event, updates loyalty state and reloads server
 * settings. Logout returns to collage, refreshes the menu, may open the drawer and reloads
 * settings too. A failed login force-opens the auth and registration screen.
 */
package ru.zentevia.fragment.main

import ru.zentevia.fragment.authorization.AuthRegFragment
import ru.zentevia.fragment.collage.SHOW_QUEST_BANNER
import ru.zentevia.fragment.contacts.ContactsFragment
import ru.zentevia.fragment.favorites.FavoriteFragment
import ru.zentevia.common.rxBus.RxBus

class LoginLogoutListener(val activity: MainActivity): LoginLogoutHandler.Listener {
    override fun onLoggedIn(
        showDrawer: Boolean,
        showAfterAction: ShowAfterLogin,
        needRefreshBottomAppBar: Boolean,
        function: () -> Unit
    ) {
        activity.updateUserStatus()

        if (needRefreshBottomAppBar) {
            activity.updateBottomMenu()
        }

        // Only MESSAGE and FAVORITES clear the stack; every other value runs function instead.
        if (showAfterAction == ShowAfterLogin.MESSAGE) {
            activity.openFragmentPopAllStack(ContactsFragment())
        } else if (showAfterAction == ShowAfterLogin.FAVORITES) {
            activity.openFragmentPopAllStack(FavoriteFragment.newInstance())
        } else function()

        RxBus.publish(SHOW_QUEST_BANNER)
        activity.loyaltyActivities?.onNeedUpdateState()
        activity.loadServerSettings(LoggedInSettingsCallback(this), LoggedInNoOp)
    }

    override fun onErrorLoggedIn() {
        activity.fragmentLauncher?.openFragmentForce(AuthRegFragment.newInstance())
    }

    override fun onLoggedOut(showDrawer: Boolean) {
        activity.updateUserStatus()
        activity.fragmentLauncher?.resumeToCollageFragment()
        activity.updateBottomMenu()

        if (showDrawer)
            activity.drawerHandler?.openDrawer()

        activity.loyaltyActivities?.onNeedUpdateState()
        activity.loadServerSettings(LoggedOutSettingsCallback(this), LoggedOutNoOp)
    }
}
