/*
 * Builds and keeps up an activity's bottom navigation bar. On construction it finds the BottomNav
 * view and routes tab taps to the Listener. It then fills five slots: Home, online sale or Search,
 * Cart, Favorites or Messages depending on whether the user is a master, and Profile. Three badge
 * indicators are created once and fed by the counter setters. Later calls to update or
 * hideAnimatedIcon, and the UPDATE_AVATAR bus event, swap single slots in place instead of
 * rebuilding the bar.
 */
package ru.zentevia.nav

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import ru.zentevia.App
import ru.zentevia.R
import ru.zentevia.drawer.AccountTypes
import ru.zentevia.fragment.collage.CatalogRubricsFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.nav.bottomnavygation.BadgeIndicator
import ru.zentevia.nav.bottomnavygation.BottomNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.CartItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.FavoritesItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.HomeItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.ItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.MessageItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.OnlineSaleItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.ProfileItemNav
import ru.zentevia.core.bottomNav.bottomNavigation.item.SearchItemNav
import ru.zentevia.persisted.ServerConfiguration
import ru.zentevia.persisted.User
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.TimeUtils

class BottomNavHandler(
    private var activity: MainActivity,
    private val listener: Listener
) {

    companion object {
        /**
         * Bus event key; receiving it makes this handler run update.
         */
        const val UPDATE_AVATAR = "DRAWER_HANDLER_UPDATE_AVATAR"
    }

    interface Listener {
        fun onItemClicked(menuItem: ItemNav)
    }

    /**
     * This and the two indicators below stay null until buildMenuByAccountType runs during
     * construction, so the counter setters do nothing before then.
     */
    private var badgeIndicator: BadgeIndicator? = null
    private var cartIndicator: BadgeIndicator? = null
    private var messageIndicator: BadgeIndicator? = null
    private var bottomMenu: BottomNav? = null
    private val rxBusSession = RxBusSession()
    /**
     * Holds the delayed online-sale hide so that dispose can cancel it.
     */
    private val hideIconHandler = Handler(Looper.getMainLooper())
    private val owner: AppCompatActivity

    init {
        owner = activity
        subscribeToRxBusEvents()
        init()
    }

    private fun init() {
        // The view with id R.id.bottomNav must be a BottomNav, and it is assigned before
        // setListeners and buildMenuByAccountType, which both dereference it.
        bottomMenu = owner.findViewById<View>(R.id.bottomNav) as BottomNav

        setListeners()

        buildMenuByAccountType()
    }

    private fun subscribeToRxBusEvents() {
        rxBusSession.listen(UPDATE_AVATAR) {
            update()
        }
    }

    fun update() {
        updateIcons()
        bottomMenu!!.updateImageProfile(User.getAvatar(), "", "")
    }

    /**
     * Swaps slots at the index found, keeping positions; a -1 index means the item is absent and
     * skips that swap. For example, with Home, OnlineSale, Cart, Messages, Profile and a
     * non-master user, slot 1 becomes Search once the icon may no longer show, and slot 3 becomes
     * Favorites.
     */
    private fun updateIcons() {
        val bottomNav = bottomMenu!!.items
            .indexOfFirst { it is OnlineSaleItemNav }
        if (bottomNav >= 0 && !(activity.application as App).storageFactory!!.ecosystemActivities.canShowAnimCatalogueIcon()
        ) {
            bottomMenu!!.setItemNav(
                SearchItemNav(owner).addColorActive(R.color.orange_primary),
                bottomNav
            )
        }

        val favIcon = bottomMenu!!.items
            .indexOfFirst { it is MessageItemNav }
        if (favIcon >= 0 && !User.isMaster()) {
            bottomMenu!!.setItemNav(
                FavoritesItemNav(owner).addColorActive(R.color.orange_primary),
                favIcon
            )
        }

        // Searched after the swap above, so a Favorites item just placed for a non-master is found
        // but skipped by the master check.
        val favMenuIndex = bottomMenu!!.items
            .indexOfFirst { it is FavoritesItemNav }

        if (favMenuIndex >= 0 && User.isMaster()) {
            // A View can have only one parent, so the shared indicator is detached from the old
            // Messages item before being attached to the new one.
            if (messageIndicator!!.parent != null)
                (messageIndicator!!.parent as ViewGroup)
                    .removeView(messageIndicator as View?)
            val favoritesItemNav = MessageItemNav(owner)
                .addColorActive(R.color.orange_primary)
                .addBadgeIndicator(messageIndicator as BadgeIndicator, true)
            bottomMenu!!.setItemNav(favoritesItemNav, favMenuIndex)
        }
    }

    fun updateAllEventsCounter(count: Int) {
        if (badgeIndicator != null) {
            badgeIndicator!!.updateCount(count)
        }
    }

    fun updateCartCounter(count: Int) {
        if (cartIndicator != null) {
            cartIndicator!!.updateCount(count)
        }
    }

    fun updateMessageCounter(count: Int) {
        if (messageIndicator != null) {
            messageIndicator!!.updateCount(count)
        }
    }

    fun deselectAll() {
        bottomMenu!!.deselectAll()
    }

    /**
     * With fromDrawer true the activity's remembered tab is left alone and only the highlight
     * moves. If no item's target fragment type matches, the selection is unchanged.
     */
    fun selectItem(item: BottomNavButton, fromDrawer: Boolean) {
        if (!fromDrawer) {
            (owner as MainActivity)
                .currentBottomAppBarTab = item.type
        }

        val menuIndex = bottomMenu!!.items
            .indexOfFirst { it.targetFragment.type == item.type }
        if (menuIndex >= 0) {
            bottomMenu!!.setActive(menuIndex)
        }
    }

    private fun setListeners() {
        val item = object : BottomNav.OnTabSelectedListener {
            override fun onTabSelected(index: Int) {
                listener.onItemClicked(bottomMenu!!.items[index])
            }
        }
        bottomMenu!!.setTabSelectedListener(item)
    }

    /**
     * Each slot's alternative here is the item that updateIcons may later swap into the same
     * position.
     */
    private fun buildMenuByAccountType() {
        badgeIndicator = BadgeIndicator(owner, R.color.red_secondary, android.R.color.white, true)
        cartIndicator = BadgeIndicator(owner, R.color.red_secondary, android.R.color.white, true)
        messageIndicator = BadgeIndicator(owner, R.color.red_secondary, android.R.color.white, true)

        bottomMenu!!.addItemNav(HomeItemNav(owner).addColorActive(R.color.orange_primary))
        if (ServerConfiguration.needShowOnlineSaleIcon
            && (activity.application as App).storageFactory!!.ecosystemActivities.canShowAnimCatalogueIcon()
        ) {
            bottomMenu!!.addItemNav(OnlineSaleItemNav(owner).addColorActive(R.color.orange_primary))
            // After 10000 ms the runnable sends a message to a fresh main-looper Handler, whose
            // handleMessage calls hideAnimatedIcon.
            hideIconHandler.postDelayed({
                object : Handler(Looper.getMainLooper()) {
                    override fun handleMessage(msg: Message) {
                        hideAnimatedIcon()
                    }
                }.obtainMessage().sendToTarget()
            },
                10000)
        } else {
            bottomMenu!!.addItemNav(SearchItemNav(owner).addColorActive(R.color.orange_primary))
        }
        bottomMenu!!.addItemNav(CartItemNav(owner).addColorActive(R.color.orange_primary).addBadgeIndicator(cartIndicator!!, true))
        if (!User.isMaster()) {
            bottomMenu!!.addItemNav(FavoritesItemNav(owner).addColorActive(R.color.orange_primary))
        } else {
            bottomMenu!!.addItemNav(
                MessageItemNav(owner).addColorActive(R.color.orange_primary)
                    .addBadgeIndicator(messageIndicator!!, true)
            )
        }
        bottomMenu!!.addItemNav(
            ProfileItemNav(owner, R.drawable.ds_profile_unauthorized)
                .addProfileColorActive(R.color.orange_primary)
                .addColorActive(R.color.orange_primary)
                .addColorInactive(R.color.gray_zentevia)
                .addProfileColorInactive(R.color.review_gray_text_color)
                .addBadgeIndicator(badgeIndicator!!, true)
        )
        bottomMenu!!.build()
    }


    /**
     * Records the current time as the last catalogue-icon click, then reconciles slots; the
     * online-sale slot becomes Search only if canShowAnimCatalogueIcon then returns false.
     */
    internal fun hideAnimatedIcon() {
        (activity.application as App)
                    .storageFactory!!
            .ecosystemActivities
            .lastClickAnimCatalogueIcon = TimeUtils.getCurrentTime()
        updateIcons()
    }

    fun setBottomNavParametersByCallback(callback: NamedFragmentCallback?) {
        // Runs before the null return and only while an online-sale item remains, so opening the
        // catalogue after the icon is gone records no new time.
        if (callback is CatalogRubricsFragment
            && bottomMenu?.items?.filterIsInstance<OnlineSaleItemNav>()?.isNotEmpty() == true
        )
            hideAnimatedIcon()

        if (callback == null) {
            return
        }

        callback.onResumeFragment()
        val rootTab = callback.bottomAppBarTab
        // NONE means the fragment has no tab: the activity's tab becomes -1, the bar's remembered
        // tab is cleared and every item is deselected.
        if (rootTab !== BottomNavButton.NONE) {
            selectItem(rootTab, false)
        } else {
            (owner as MainActivity).setCurrentBottomAppBarTab(-1)
            bottomMenu!!.lastCurrentTab = BottomNavButton.NONE
            deselectAll()
        }
    }

    fun isUserAuthorized(): Boolean {
        // True for every account type other than UNAUTHORIZED.
        return User.getAccountType() != AccountTypes.UNAUTHORIZED.value
    }

    fun dispose() {
        rxBusSession.dispose()
        // A null token removes every pending runnable and message on hideIconHandler, including
        // the delayed hide if it has not run yet.
        hideIconHandler.removeCallbacksAndMessages(null)
    }

    fun setVisibility(visibility: Int) {
        bottomMenu!!.visibility = visibility
    }
}
