/*
 * Connects drawer events to the main activity. It refreshes the bottom-bar counters, selects a
 * bottom tab when the drawer opens or closes, and opens the fragment or dialog chosen in the
 * drawer. The activity's drawerCloseWithoutClick flag is shared state: onItemClicked clears it
 * before the drawer closes, and onDrawerClose reads it and then sets it back to true. Master shop
 * items first request the own profile, and OwnProfileResultHandler opens the fragment later.
 */
package ru.zentevia.fragment.main

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.zentevia.App
import ru.zentevia.R
import ru.zentevia.drawer.AccountTypes
import ru.zentevia.drawer.DrawerHandler
import ru.zentevia.fragment.clubcard.ClubCardFragment
import ru.zentevia.fragment.favorites.FavoriteFragment
import ru.zentevia.fragment.mastershop.MasterShopFragment
import ru.zentevia.nav.BottomNavButton
import ru.zentevia.nav.BottomNavButtonExtractor
import ru.zentevia.persisted.Settings
import ru.zentevia.persisted.User
import ru.zentevia.server.lmService
import ru.zentevia.utils.TimeUtils
import ru.zentevia.utils.ext.consume

class MainDrawerListener(val activity: MainActivity) : DrawerHandler.Listener {

    override fun onUpdateAllEventsLabel(count: Int) {
        activity.bottomNavHandler?.updateAllEventsCounter(count)
    }

    override fun onUpdateMessageLabel(count: Int) {
        activity.bottomNavHandler?.updateMessageCounter(User.getMessagesCounter())
    }

    override fun onDrawerClose() {
        if (activity.drawerCloseWithoutClick) {
            // If the drawer closed without an item click, the tab after the current one is
            // selected; for example, current tab 2 selects the button extracted for index 3.
            val nextTab = activity.currentBottomAppBarTab + 1
            val nextBottomNavBtn = BottomNavButtonExtractor().extract(nextTab)
            activity.bottomNavHandler?.selectItem(nextBottomNavBtn, true)
        }

        // The flag is reset so that the next close counts as a close without a click, unless
        // onItemClicked clears it again.
        activity.drawerCloseWithoutClick = true

        // Any bubble tip still showing is dismissed, and the reference is dropped so it is not
        // dismissed twice.
        activity.bubbleTipDialog?.let {
            it.dismiss()
            activity.bubbleTipDialog = null
        }
    }

    override fun onItemClicked(fragment: Fragment) {
        activity.drawerCloseWithoutClick = false

        // A fresh instance of the clicked fragment's class is created with a copy of its
        // arguments, so the drawer's own instance is never the one opened.
        val nextFragment =
            Fragment.instantiate(activity, fragment.javaClass.name).also {
                if (fragment.arguments != null)
                    it.arguments = Bundle().also { bun ->
                        bun.putAll(fragment.arguments)
                    }
            }

        when {
            // This case is checked first. While the club card screen is shown, every choice opens
            // directly, a master shop item included, with no profile request.
            activity.supportFragmentManager.findFragmentById(R.id.content_container) is ClubCardFragment ->
                activity.fragmentLauncher?.openFragmentWithDelayPopAllStack(nextFragment)

            nextFragment is FavoriteFragment ->
                activity.fragmentLauncher?.openFragmentWithDelayPopAllStack(nextFragment)

            // The master shop needs the user's profile first. The fragment is opened by
            // OwnProfileResultHandler only once the request succeeds.
            nextFragment is MasterShopFragment ->
                lmService.getOwnProfile()
                    .consume(OwnProfileResultHandler(this, nextFragment), IgnoreOwnProfileResponse)

            else -> activity.fragmentLauncher?.openFragmentWithDelayPopAllStack(nextFragment)
        }
        Settings.setShowQuestAfterAuth(false)
    }

    override fun onItemClicked(dialogFragment: DialogFragment) {
        activity.fragmentLauncher?.openDialogFragmentWithDelay(dialogFragment)
        Settings.setShowQuestAfterAuth(false)
    }

    override fun onUpdateCartLabel(quantity: Int) {
        activity.bottomNavHandler?.updateCartCounter(User.getCartCounter())
    }

    override fun onUpdateAvatar() {
        activity.updateBottomMenu()
    }

    override fun onDrawerOpen() {
        activity.bottomNavHandler?.selectItem(BottomNavButton.PROFILE, true)

        // Only authorized accounts can get the contacts bubble. Its show time is stored before the
        // bubble is shown.
        val isAuthorized = User.getAccountType() == AccountTypes.AUTHORIZED.getValue()
        if (isAuthorized) {
            val storageFactory = (activity.application as App).storageFactory!!
            if (storageFactory.ecosystemActivities.canShowContactsBubble()) {
                storageFactory.ecosystemActivities
                    .contactsBubbleShowTime = TimeUtils.getCurrentTime()
                activity.showContactsBubble()
            }
        }
    }
}
