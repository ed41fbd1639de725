/*
 * Connects the activity's end-side drawer to its toolbar and passes drawer events and menu
 * counters on to a Listener. Construction first subscribes to the avatar bus event, then finds the
 * toolbar and drawer views, builds the toggle, attaches it and pushes the stored counters once.
 * Opening the drawer can refresh the own profile and show the shop-creation onboarding dialog a
 * single time, while closing, counter changes and avatar changes go to the listener. dispose stops
 * the bus session and any pending profile request; the listener field stays set.
 */
package ru.zentevia.core.drawer

import android.view.View
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_LOCKED_CLOSED
import androidx.drawerlayout.widget.DrawerLayout.LOCK_MODE_UNLOCKED
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.defaultEntity.EntityWarningData
import ru.zentevia.common.model.profileEntity.MasterType
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.bottomNav.drawerbehavior.AdvanceDrawerLayout
import ru.zentevia.core.networking.lmService
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.ext.hideKeyBoard
import ru.zentevia.presentation.fragment.onboarding.OnboardingDialogFragment
import ru.zentevia.presentation.fragment.onboarding.OnboardingType

/**
 * The activity must already hold views with ids toolbar and drawer_layout, because init looks them
 * up during construction. A null listener silently drops every callback.
 */
class DrawerHandler(
    activity: MainActivity,
    private var listener: Listener? = null
) : DrawerHandlerCallback {

    interface Listener {
        fun onDrawerOpen()
        fun onDrawerClose()
        fun onUpdateAvatar()
        fun onUpdateAllEventsLabel(count: Int)
        fun onUpdateMessageLabel(count: Int)
        fun onUpdateCartLabel(count: Int)
        fun onItemClicked(fragment: Fragment)
        fun onItemClicked(dialogFragment: DialogFragment)
    }

    private val rxBusSession = RxBusSession()
    private var currentScreen: String = ""
    /**
     * Holds the canceller for the latest profile request, so a new drawer opening or dispose can
     * stop a request that is still pending.
     */
    private var cancelProfileRequest: (() -> Unit)? = null

    private val owner: AppCompatActivity = activity
    private lateinit var toggle: ActionBarDrawerToggle
    private lateinit var drawerLayout: AdvanceDrawerLayout
    private lateinit var toolbar: Toolbar

    /**
     * The lateinit fields are assigned inside init(), so no override such as isOpened may run
     * before construction finishes.
     */
    init {
        subscribeToRxBusEvents()
        init()
    }

    private fun init() {
        toolbar = owner.findViewById(R.id.toolbar)
        drawerLayout = owner.findViewById(R.id.drawer_layout)

        // The drawer sits at the END edge, and isOpened and openDrawer use the same gravity to
        // match it.
        drawerLayout.useCustomBehavior(GravityCompat.END)

        toggle = object : ActionBarDrawerToggle(
            owner, drawerLayout, toolbar,
            R.string.open, R.string.close
        ){
            override fun onDrawerStateChanged(newState: Int) {
                super.onDrawerStateChanged(newState)
                // Runs on every state change (dragging, settling, idle), not only on a full open,
                // so the bus event and the keyboard hiding both repeat during one gesture.
                RxBus.publish(DRAWER_IS_OPENED_AUTOBUS_EVENT_KEY)
                hideKeyBoard(owner, owner.currentFocus)
            }

            override fun onDrawerOpened(drawerView: View) {
                super.onDrawerOpened(drawerView)
                val accountType = UserPersisted.getAccountType()
                // valueOf throws IllegalArgumentException if the stored account type names no
                // AccountTypes constant. Only authorized or seller accounts that have a created
                // shop get the profile refresh.
                if ((AccountTypes.valueOf(accountType) == AccountTypes.AUTHORIZED || AccountTypes.valueOf(accountType) == AccountTypes.SELLER)
                    && UserPersisted.isShopCreated()) {
                    // Refresh the own profile and show the post shop creation guide once if it applies
                    cancelProfileRequest?.invoke()
                    // Only the success path is handled. The guide shows only when the response
                    // succeeded, the email is confirmed, the master type is not legal and the
                    // settings flag is set.
                    val profileRequest = lmService.getOwnProfile().subscribe { response ->
                        if (response.withSuccess())
                        {
                            UserPersisted.saveProfileData(response.response)
                            if (UserPersisted.isEmailConfirmed() && !MasterType.isLegal(UserPersisted.getMasterType())) {
                                if (SettingsPersisted.isNeededShowAfterShopCreatingGuide())
                                {
                                    (owner as MainActivity).openDialogFragment(OnboardingDialogFragment.newInstance(
                                        OnboardingType.CREATE_SHOP))
                                    // Clearing the flag right after opening the dialog keeps the
                                    // guide from appearing on later drawer openings.
                                    SettingsPersisted.needShowAfterShopCreatingGuide(false)
                                }
                            }
                        }
                    }
                    // Replaces the previous canceller, which was already invoked above.
                    cancelProfileRequest = { profileRequest.dispose() }
                }
                listener?.onDrawerOpen()
            }

            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                listener?.onDrawerClose()
            }
        }
        // With the drawer indicator disabled, a toolbar navigation tap goes to the click listener
        // set in setListeners, which triggers back navigation.
        toggle.isDrawerIndicatorEnabled = false

        setListeners()
        updateAllCounters(UserPersisted.getEventsCount())
    }

    private fun subscribeToRxBusEvents() {
        rxBusSession.listen(UPDATE_AVATAR) {
            listener?.onUpdateAvatar()
        }
    }

    private fun setListeners() {
        toggle.setToolbarNavigationClickListener {
            owner.onBackPressed()
        }
        // The toggle's overrides fire only after this registration, so the profile refresh and the
        // listener callbacks depend on it.
        drawerLayout.addDrawerListener(toggle)
    }

    override fun syncState() {
        toggle.syncState()
    }

    override fun isOpened() = drawerLayout.isDrawerOpen(GravityCompat.END)

    override fun close() = drawerLayout.closeDrawers()

    override fun openDrawer() = drawerLayout.openDrawer(GravityCompat.END)

    fun updateAllCounters(allEventsCount: Int) {
        // Writes the messages counter back with its own current value.
        UserPersisted.saveMessagesCounter(UserPersisted.getMessagesCounter())
        // The all-events label leaves out messages. For example, 12 events with 5 messages gives
        // 7, and the result turns negative if there are more messages than events.
        updateAllEventsLabel(allEventsCount - UserPersisted.getMessagesCounter())
        updateCartLabel(UserPersisted.getCartCounter())
        updateMessagesLabel(UserPersisted.getMessagesCounter())
    }

    override fun updateCountersIfNeeded(menuCounters: EntityNew?) {
        if (menuCounters != null) {
            val currentCountersHash = menuCounters.hashCode()
            // The hash comparison skips unchanged counters. The value returned by saveNewData is
            // used as the all-events total.
            if (currentCountersHash != UserPersisted.getMenuCountersHash()) {
                updateAllCounters(UserPersisted.saveNewData(menuCounters))
            }
        }
    }

    override fun updateWarningInfo(warningData: EntityWarningData?) {
        if (warningData != null) {
            val currentWarningHash = warningData.hashCode()
            // Only the warning data is stored here; no listener callback follows.
            if (currentWarningHash != UserPersisted.getWarningHash()) {
                UserPersisted.saveWarningData(warningData)
            }
        }
    }

    private fun updateAllEventsLabel(allEventsCount: Int) {
        listener?.onUpdateAllEventsLabel(allEventsCount)
    }

    private fun updateMessagesLabel(messagesCount: Int) {
        listener?.onUpdateMessageLabel(messagesCount)
    }

    private fun updateCartLabel(cartCount: Int) {
        listener?.onUpdateCartLabel(cartCount)
    }

    override fun setDrawerParametersByCallback(callback: NamedFragmentCallback?) {
        // A null callback leaves the stored screen name and the lock mode as they are.
        if (callback == null) return

        saveScreenTitleString(callback)
        unlockDrawer()
    }

    private fun saveScreenTitleString(callback: NamedFragmentCallback) {
        // A null fragment name is stored as an empty string.
        currentScreen = callback.getFragmentName(owner) ?: ""
    }

    private fun setToolbarTitleByScreenType(callback: NamedFragmentCallback) {
        if (callback.isRootScreen()) {
            setParentScreenTitle()
        } else {
            setChildScreenTitle()
        }
    }

    private fun setParentScreenTitle() {
        toggle.isDrawerIndicatorEnabled = false
    }

    /**
     * Child screens get an orange-tinted arrow as the up indicator. The !! throws if the drawable
     * resource cannot be loaded.
     */
    private fun setChildScreenTitle() {
        toggle.isDrawerIndicatorEnabled = false

        val drawable = ResourcesCompat.getDrawable(owner.resources, R.drawable.ic_arrow_toolbar, null)!!
        val wrappedDrawable = DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(owner, R.color.orange_primary))
        toggle.setHomeAsUpIndicator(wrappedDrawable)
    }

    private fun unlockDrawer() = drawerLayout.setDrawerLockMode(LOCK_MODE_UNLOCKED)

    /**
     * LOCK_MODE_LOCKED_CLOSED keeps the drawer closed against user swipes until
     * setDrawerParametersByCallback unlocks it again.
     */
    override fun lockDrawer() = drawerLayout.setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED)

    /**
     * Stops the UPDATE_AVATAR subscription and any pending profile request; the listener reference is kept.
     */
    fun dispose() {
        // After this call, UPDATE_AVATAR events no longer reach the listener, but the toggle stays
        // registered on the drawer layout.
        rxBusSession.dispose()
        cancelProfileRequest?.invoke()
        cancelProfileRequest = null
    }

    companion object {
        /**
         * RxBus keys: this class listens to UPDATE_AVATAR and publishes the drawer key on each
         * drawer state change.
         */
        const val UPDATE_AVATAR = "DRAWER_HANDLER_UPDATE_AVATAR"
        const val DRAWER_IS_OPENED_AUTOBUS_EVENT_KEY = "drawer_opened"
    }
}
