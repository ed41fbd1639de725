/*
 * Drives the navigation drawer that opens from the END side of MainActivity. It finds the toolbar,
 * the menu container and the drawer layout, wires an ActionBarDrawerToggle, and swaps in a menu
 * view built by MenuCreator for the stored account type. The constructor subscribes to the avatar
 * RxBus event and then runs init. Init must create menuCreator (in setListeners) before
 * updateAllCounters builds the first menu. Counter and warning data arrive through the callback
 * methods and are compared by hash with what User holds; counts are then pushed to the Listener as
 * label values. Opening the drawer may refetch the own profile and rebuild the menu, and dispose
 * releases both subscriptions.
 */
package ru.zentevia.drawer

import ru.zentevia.core.drawer.MenuCreator

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import ru.zentevia.R
import ru.zentevia.drawer.model.DialogDrawerItemCallback
import ru.zentevia.drawer.model.FragmentDrawerItemCallback
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.registration.RegistrationFragment
import ru.zentevia.fragment.shopcreation.view.AfterShopCreatingFragment
import ru.zentevia.fragment.shopcreation.view.StartCreateShopFragment
import ru.zentevia.nav.drawerbehavior.AdvanceDrawerLayout
import ru.zentevia.persisted.Settings
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.EntityWarningData
import ru.zentevia.server.entities.profile.MasterType
import ru.zentevia.server.entities.profile.own.EntityOwnProfileData
import ru.zentevia.server.getLmService
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.hideKeyBoard
import ru.zentevia.utils.imageloader.PhotoUtils

class DrawerHandler(activity: MainActivity, private val listener: Listener) : DrawerHandlerCallback {

    /**
     * The activity is held as AppCompatActivity and cast back to MainActivity wherever that
     * class's own navigation methods are needed.
     */
    private val owner: AppCompatActivity
    private var drawerLayout: AdvanceDrawerLayout? = null
    private var toolbar: Toolbar? = null
    private var menuContainer: RelativeLayout? = null
    private var menuCreator: MenuCreator? = null
    private var toggle: ActionBarDrawerToggle? = null
    /**
     * Name of the current fragment, set by setDrawerParametersByCallback; a menu click on the item
     * with this name does nothing except close the drawer. Stays empty until the first callback,
     * and a null fragment name also becomes empty.
     */
    private var currentScreen = ""
    private val rxBusSession = RxBusSession()
    /**
     * Pending own-profile request; it is replaced on each qualifying drawer open and released in
     * dispose.
     */
    private var profileDisposable: Disposable? = null

    init {
        owner = activity
        subscribeToRxBusEvents()
        // Must run during construction, because the other methods dereference the views and the
        // toggle it assigns with !!.
        init()
    }

    private fun init() {
        toolbar = owner.findViewById<View>(R.id.toolbar) as Toolbar
        menuContainer = owner.findViewById<View>(R.id.drawer_menu_container) as RelativeLayout
        drawerLayout = owner.findViewById<View>(R.id.drawer_layout) as AdvanceDrawerLayout
        // The drawer sits at the END edge; isOpened and openDrawer use the same gravity, so
        // changing one means changing all three.
        drawerLayout!!.useCustomBehavior(Gravity.END)
        toggle = object : ActionBarDrawerToggle(
            owner,
            drawerLayout,
            toolbar,
            R.string.open,
            R.string.close
        ) {
            // Fires on every state change (dragging, settling, idle), so the "opened" key is
            // published and the keyboard hidden even while the drawer is closing.
            override fun onDrawerStateChanged(newState: Int) {
                super.onDrawerStateChanged(newState)
                RxBus.publish(DRAWER_IS_OPENED_AUTOBUS_EVENT_KEY)
                owner.hideKeyBoard(owner.currentFocus)
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                val accountType = User.getAccountType()
                // Refresh the profile so the menu reflects the current shop state
                if ((AccountTypes.valueOf(accountType) == AccountTypes.AUTHORIZED
                            || AccountTypes.valueOf(accountType) == AccountTypes.SELLER)
                    && User.isShopCreated()
                ) {
                    // Any earlier profile request is dropped, so only the newest response rebuilds
                    // the menu.
                    profileDisposable?.dispose()
                    profileDisposable = getLmService()
                        .getOwnProfile()
                        .subscribe(Consumer { responseOwnProfile: Response<EntityOwnProfileData> ->
                            if (responseOwnProfile.withSuccess()) {
                                // The fresh profile is saved first, so that buildMenuByAccountType
                                // and the guide checks below read the updated values from User.
                                User.saveProfileData(responseOwnProfile.response)
                                buildMenuByAccountType(User.getAccountType())
                                // The after-creation guide is shown at most once: the setting is
                                // cleared right after the dialog opens.
                                if (User.isEmailConfirmed()
                                    && !MasterType.isLegal(User.getMasterType())
                                    && Settings.isNeededShowAfterShopCreatingGuide()
                                ) {
                                    (owner as MainActivity).openDialogFragment(AfterShopCreatingFragment())
                                    Settings.needShowAfterShopCreatingGuide(false)
                                }
                            }
                        })
                }
                // The menu is reset to the top on both open and close; this relies on the current
                // menu view containing the expected scroll view.
                getScrollView()!!.scrollTo(0, 0)
                listener.onDrawerOpen()
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                getScrollView()!!.scrollTo(0, 0)
                listener.onDrawerClose()
            }
        }
        // No hamburger icon is shown; the toolbar navigation button acts as back (see
        // setListeners).
        toggle!!.setDrawerIndicatorEnabled(false)
        setListeners()
        // The first menu is built here, through updateAllCounters.
        updateAllCounters(User.getEventsCount())
    }

    private fun subscribeToRxBusEvents() {
        rxBusSession.listen(
            UPDATE_AVATAR
        ) {
            updateAvatar()
            listener.onUpdateAvatar()
        }
    }

    private fun updateAvatar() {
        if (menuContainer == null) {
            return
        }
        val avatar: ImageView? = menuContainer!!.findViewById(R.id.account_avatar)
        if (avatar != null) {
            PhotoUtils.displayCircleImage(
                avatar,
                R.dimen.account_avatar_size,
                R.drawable.gray_circle_background,
                R.drawable.no_avatar,
                User.getAvatar()
            )
        }
    }

    /**
     * A user without an id is sent to registration first, with a flag telling that screen that
     * shop creation is in progress.
     */
    private fun openShopCreationPage() {
        if (User.hasUserId()) {
            (owner as MainActivity).openFragmentForce(StartCreateShopFragment())
        } else {
            val bundle = Bundle()
            bundle.putBoolean("is_shop_creating", true)
            (owner as MainActivity).openFragmentForce(RegistrationFragment.newInstance(bundle))
        }
    }

    private fun setListeners() {
        toggle!!.setToolbarNavigationClickListener { v: View? -> owner.onBackPressed() }
        drawerLayout!!.addDrawerListener(toggle!!)
        menuCreator = MenuCreator(
            owner,
            object : MenuCreator.MenuItemClickListener {
                override fun onClick(item: FragmentDrawerItemCallback) {
                    // CREATE_SHOP skips the currentScreen check and always navigates; in every
                    // branch the drawer is closed afterwards.
                    if (item.menuItem == "CREATE_SHOP") {
                        openShopCreationPage()
                    } else if (item.menuItem != currentScreen) {
                        listener.onItemClicked(item.fragment!!)
                    }
                    drawerLayout!!.closeDrawers()
                }

                override fun onClick(item: DialogDrawerItemCallback) {
                    if (item.menuItem != currentScreen) {
                        listener.onItemClicked(item.dialogFragment!!)
                    }
                    drawerLayout!!.closeDrawers()
                }
            })
    }

    override fun syncState() {
        toggle!!.syncState()
    }

    override val isOpened: Boolean
        get() = drawerLayout!!.isDrawerOpen(Gravity.END)

    override fun close() {
        drawerLayout!!.closeDrawers()
    }

    /**
     * Picks the menu from the account type, e.g. SELLER with a legal master type gets the
     * legal-person menu and SELLER_ANOTHER_LOCALE gets the auth menu built with false; the
     * remaining types get the default menu. Requires setListeners to have created menuCreator.
     */
    fun buildMenuByAccountType(accountType: Int) {
        when (AccountTypes.valueOf(accountType)) {
            AccountTypes.AUTHORIZED -> {
                initMenu(menuCreator!!.createAuthMenu(true))
                return
            }
            AccountTypes.SELLER -> {
                if (MasterType.isLegal(User.getMasterType())) {
                    initMenu(menuCreator!!.createLegalPersonMenu())
                } else {
                    initMenu(menuCreator!!.createShopMenu())
                }
                return
            }
            AccountTypes.COMPANY -> {
                initMenu(menuCreator!!.createCompanyMenu())
                return
            }
            AccountTypes.SELLER_ANOTHER_LOCALE -> {
                initMenu(menuCreator!!.createAuthMenu(false))
                return
            }
            else ->
                initMenu(menuCreator!!.createDefaultMenu())
        }
    }

    private fun initMenu(menu: View?) {
        restoreView(menu!!)
    }

    private fun restoreView(menu: View) {
        // The container holds exactly one menu view; the old one is removed before the new one is
        // added.
        menuContainer!!.removeAllViews()
        menuContainer!!.addView(menu)
        getScrollView()!!.scrollTo(0, 0)
    }

    /**
     * Which scroll view to look up depends on MenuCreator's auth flag; it returns null if the
     * current menu lacks that id, and callers dereference the result with !!.
     */
    fun getScrollView(): ScrollView? {
        val resId =
            if (menuCreator!!.auth) R.id.drawer_body_scroll else R.id.drawer_menu_scroll
        return menuContainer!!.findViewById(resId)
    }

    fun updateAllCounters(allEvents: Int) {
        User.saveMessagesCounter(User.getMessagesCounter())
        // The all-events label excludes messages: with 10 events and 3 messages the listener
        // receives 7.
        updateAllEventsLabel(allEvents - User.getMessagesCounter())
        updateCartLabel(User.getCartCounter())
        updateMessagesLabel(User.getMessagesCounter())
        // Every counter update also rebuilds the whole menu.
        buildMenuByAccountType(User.getAccountType())
    }

    /**
     * Work happens only when the data's hash differs from the stored one; the value returned by
     * saveNewData becomes the all-events count.
     */
    override fun updateCountersIfNeeded(entityNew: EntityNew?) {
        if (entityNew == null) {
            return
        }
        if (entityNew.hashCode() != User.getMenuCountersHash()) {
            updateAllCounters(User.saveNewData(entityNew))
        }
    }

    /**
     * Changed warning data is only stored; no label or menu is refreshed here.
     */
    override fun updateWarningInfo(warningData: EntityWarningData?) {
        if (warningData == null) {
            return
        }
        if (warningData.hashCode() != User.getWarningHash()) {
            User.saveWarningData(warningData)
        }
    }

    private fun updateAllEventsLabel(allEvents: Int) {
        listener.onUpdateAllEventsLabel(allEvents)
    }

    private fun updateMessagesLabel(count: Int) {
        listener.onUpdateMessageLabel(count)
    }

    private fun updateCartLabel(count: Int) {
        listener.onUpdateCartLabel(count)
    }

    /**
     * A null callback is ignored. Otherwise, in this order, the screen name is recorded, the
     * drawer is unlocked, and the fragment's onResumeFragment runs.
     */
    override fun setDrawerParametersByCallback(callback: NamedFragmentCallback?) {
        if (callback == null) {
            return
        }
        saveScreenTitleString(callback)
        unlockDrawer()
        callback.onResumeFragment()
    }

    private fun saveScreenTitleString(fragmentCallback: NamedFragmentCallback) {
        currentScreen = fragmentCallback.getFragmentName(owner) ?: ""
    }

    /**
     * Root screens keep no indicator, while other screens get the tinted arrow as their up
     * indicator.
     */
    private fun setToolbarTitleByScreenType(fragmentCallback: NamedFragmentCallback) {
        if (fragmentCallback.isRootScreen) {
            setParentScreenTitle()
        } else {
            setChildScreenTitle()
        }
    }

    private fun setParentScreenTitle() {
        toggle!!.setDrawerIndicatorEnabled(false)
    }

    private fun setChildScreenTitle() {
        toggle!!.setDrawerIndicatorEnabled(false)
        val drawable: Drawable = ResourcesCompat.getDrawable(
            owner.resources,
            R.drawable.ic_arrow_toolbar, null
        )!!
        // The drawable is wrapped so the tint can be applied through DrawableCompat before it is
        // handed to the toggle.
        val wrapDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrapDrawable, ContextCompat.getColor(owner, R.color.orange_primary))
        toggle!!.setHomeAsUpIndicator(wrapDrawable)
    }

    private fun unlockDrawer() {
        drawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
    }

    /**
     * Locked closed: the drawer stays shut and cannot be swiped open until unlockDrawer runs.
     */
    override fun lockDrawer() {
        drawerLayout!!.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    override fun openDrawer() {
        drawerLayout!!.openDrawer(Gravity.END)
    }

    /**
     * Releases the RxBus avatar subscription made during construction and any pending profile
     * request.
     */
    fun dispose() {
        rxBusSession.dispose()
        profileDisposable?.dispose()
    }

    /**
     * Receives drawer open and close events, avatar updates, item navigation and badge counts; the
     * actual fragment and dialog transactions are left to the implementer.
     */
    interface Listener {
        fun onDrawerOpen()
        fun onDrawerClose()
        fun onUpdateAvatar()
        fun onItemClicked(fragment: Fragment)
        fun onItemClicked(dialogFragment: DialogFragment)
        fun onUpdateAllEventsLabel(count: Int)
        fun onUpdateMessageLabel(count: Int)
        fun onUpdateCartLabel(count: Int)
    }

    companion object {
        /**
         * Published on every drawer state change, not only when it opens.
         */
        const val DRAWER_IS_OPENED_AUTOBUS_EVENT_KEY = "drawer_opened"
        /**
         * The RxBus key that triggers an avatar reload and onUpdateAvatar.
         */
        const val UPDATE_AVATAR = "DRAWER_HANDLER_UPDATE_AVATAR"
    }
}
