/*
 * Routes taps on bottom navigation items to screens of the main activity, which it reaches through
 * the settings callback that created it. Most item types open one fragment through the fragment
 * launcher, passing false as the second argument; profile opens the drawer instead. Messages and
 * favorites first check whether the account is unauthorized, and if so open authorization with a
 * show_after_login code naming the screen wanted after sign-in. Launcher calls are skipped when no
 * launcher is set, while the storage factory, bottom nav handler and drawer handler are asserted
 * non-null and throw if missing.
 */
package ru.zentevia.fragment.main

import android.os.Bundle
import ru.zentevia.App
import ru.zentevia.drawer.AccountTypes
import ru.zentevia.fragment.authorization.AuthorizationFragment
import ru.zentevia.fragment.cart.first.CartFirstStepFragment
import ru.zentevia.fragment.collage.CatalogRubricsFragment
import ru.zentevia.fragment.collage.CollageFragment
import ru.zentevia.fragment.contacts.ContactsFragment
import ru.zentevia.fragment.favorites.FavoriteFragment
import ru.zentevia.nav.BottomNavHandler
import ru.zentevia.core.bottomNav.bottomNavigation.item.CartItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.FavoritesItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.HomeItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.ItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.MessageItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.OnlineSaleItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.SearchItemNav
import ru.zentevia.persisted.User
import ru.zentevia.utils.TimeUtils

class BottomNavListener(private val owner: ApplicationSettingsCallback): BottomNavHandler.Listener {

    override fun onItemClicked(itemNav: ItemNav) {
        // Used as a statement, so an item type matched by no branch is silently ignored.
        when (itemNav) {
            is HomeItemNav -> {
                owner.activity.fragmentLauncher?.openFragment(CollageFragment.newInstance(), false)
            }
            is SearchItemNav -> {
                owner.activity.fragmentLauncher?.openFragment(CatalogRubricsFragment.newInstance(), false)
            }
            is OnlineSaleItemNav -> {
                // Opens the same rubrics screen as search, then stores the current time as the
                // last catalogue icon click and asks the bottom nav handler to update.
                owner.activity.fragmentLauncher?.openFragment(CatalogRubricsFragment.newInstance(), false)
                (owner.activity.application as App).storageFactory!!
                    .ecosystemActivities.lastClickAnimCatalogueIcon = TimeUtils.getCurrentTime()
                owner.activity.bottomNavHandler!!.update()
            }
            is CartItemNav -> {
                owner.activity.fragmentLauncher?.openFragment(CartFirstStepFragment.newInstance(), false)
            }
            is MessageItemNav -> {
                // Same guard as favorites below: an unauthorized account is sent to authorization
                // carrying ShowAfterLogin.MESSAGE, the value for which onLoggedIn opens contacts
                // after sign-in.
                if (User.accountType == AccountTypes.UNAUTHORIZED.value) {
                    val bundle = Bundle().apply {
                        putInt("show_after_login", ShowAfterLogin.MESSAGE.type)
                    }
                    owner.activity.fragmentLauncher?.openFragment(AuthorizationFragment.newInstance(bundle), false)
                } else {
                    owner.activity.fragmentLauncher?.openFragment(ContactsFragment.newInstance(), false)
                }
            }
            is ProfileItemNav -> {
                owner.activity.drawerHandler!!.openDrawer()
            }
            is FavoritesItemNav -> {
                if (User.accountType == AccountTypes.UNAUTHORIZED.value) {
                    val bundle = Bundle().apply {
                        putInt("show_after_login", ShowAfterLogin.FAVORITES.type)
                    }
                    owner.activity.fragmentLauncher?.openFragment(AuthorizationFragment.newInstance(bundle), false)
                } else {
                    owner.activity.fragmentLauncher?.openFragment(FavoriteFragment.newInstance(), false)
                }
            }
        }
    }

}
