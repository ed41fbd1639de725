/*
 * Acts as the app's host screen. It applies the stored locale before creation, builds the toolbar,
 * drawer, push, link, login and payment-warning helpers in onCreate, and turns requests from RxBus
 * events, push and deep-link intents and fragment callbacks into fragment or dialog navigation.
 * Most navigation entry points wrap an action and pass it to atLeastResumed. FragmentLauncher
 * reports each new screen back, so the toolbar, drawer, bottom bar, analytics and rating prompts
 * follow it. transactionState is shared lifecycle state: onSaveInstanceState disables it,
 * onResumeFragments re-enables it, and both FragmentLauncher and onBackPressed read it. RxBus
 * subscriptions and the keyboard layout listener last until onDestroy releases them.
 */
package ru.zentevia.fragment.main

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.database.SQLException
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.firebase.messaging.FirebaseMessaging

import errorsender.AppLog

import java.util.Locale

import ru.zentevia.App
import ru.zentevia.R
import ru.zentevia.presentation.dialogs.loyalty.LoyaltyActivities
import ru.zentevia.dao.WorkIdsDatabase
import ru.zentevia.drawer.AccountTypes
import ru.zentevia.drawer.DrawerHandler
import ru.zentevia.drawer.ToolbarHandler
import ru.zentevia.fragment.authorization.AuthorizationFragment
import ru.zentevia.fragment.chat.ChatFragment
import ru.zentevia.fragment.collage.UPDATE_EMAIL_NOT_CONFIRMED_LABEL
import ru.zentevia.fragment.links.LinkFragment
import ru.zentevia.fragment.payments.PaymentWarningWindowHandler
import ru.zentevia.fragment.settings.LanguageHandler
import ru.zentevia.injection.component.DaggerMainActivityComponent
import ru.zentevia.injection.component.MainActivityComponent
import ru.zentevia.injection.module.MainActivityModule
import ru.zentevia.linkhandler.LinkOpeningHandler
import ru.zentevia.model.crashlytics.CrashlyticsNotFatalCrash
import ru.zentevia.model.main.ResponseMetaData
import ru.zentevia.model.serverapi.RequestErrorBundle
import ru.zentevia.nav.BottomNavHandler
import ru.zentevia.persisted.Settings
import ru.zentevia.persisted.User
import ru.zentevia.rateapp.RatingHandler
import ru.zentevia.seo.ExternalLinkHandler
import ru.zentevia.seo.analytics.AppAnalytics
import ru.zentevia.server.entities.CustomModalData
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.EntityWarningData
import ru.zentevia.server.entities.profile.EntityProfileData
import ru.zentevia.server.entities.settings.ServerSettings
import ru.zentevia.server.errors.ErrorDialog
import ru.zentevia.server.lmService
import ru.zentevia.presentation.view.AdvancedWebView
import ru.zentevia.ui.OnBackPressedListener
import ru.zentevia.ui.animations.AnchoredContentView
import ru.zentevia.ui.animations.BubbleDialogFragment
import ru.zentevia.ui.animations.BubbleProperties
import ru.zentevia.ui.animations.BubbleWithContentView
import ru.zentevia.ui.view.loyalty.LoyaltySaleView
import ru.zentevia.core.utils.CommonEvent
import ru.zentevia.utils.CrashlyticsUtils
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.NavigationType
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.TimeUtils
import ru.zentevia.utils.atLeastResumed
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.dialog.customdialog.CustomDialogUtils
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.dp
import ru.zentevia.utils.ext.hideKeyBoard
import ru.zentevia.utils.ext.put

import server.ResponseType
import server.ServerApi

class MainActivity : AppCompatActivity() {

    /**
     * Guards attachKeyboardListeners so the global layout listener is registered at most once, and
     * tells onDestroy whether there is a listener to remove.
     */
    private var keyboardListenersAttached = false

    /**
     * Built in onCreate, so it is null before that; only this class can assign it.
     */
    var mainActivityComponent: MainActivityComponent? = null
        private set

    private var pushHandler: PushHandler? = null

    /**
     * Holds the bubble built by the latest openBubble call; each call replaces it.
     */
    private var bubbleTipDialog: BubbleDialogFragment? = null

    var drawerHandler: DrawerHandler? = null
        private set

    private var linkHandler: ExternalLinkHandler? = null

    private var linkOpeningHandler: LinkOpeningHandler? = null

    var socialsHandler: SocialsHandler? = null

    var toolbarHandler: ToolbarHandler? = null
        private set

    private var loginLogoutHandler: LoginLogoutHandler? = null

    /**
     * Read by FragmentLauncher through requestTransitionState and by onBackPressed. It is set to
     * DISABLED once state is saved and back to ENABLED in onCreate, onResumeFragments and before a
     * matched external link opens, so back presses in that window are recorded instead of
     * performed.
     */
    private var transactionState = TransactionState.ENABLED

    @JvmField
    var bottomNavHandler: BottomNavHandler? = null

    /**
     * A single slot for a back-press interceptor: addOnceBackPressedListener overwrites any
     * earlier listener, and onBackPressed clears it when its once() returns true.
     */
    private var mOnBackPressedListener: OnBackPressedListener? = null

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var warningWindowHandler: PaymentWarningWindowHandler

    @JvmField
    var fragmentLauncher: FragmentLauncher? = null

    /**
     * Holds every subscription made in subscribeToRxBus; disposing it in onDestroy ends them all
     * at once.
     */
    val rxBusSession = RxBusSession()

    var currentBottomAppBarTab = 0

    private var presentationHandler: PresentationHandler? = null

    @JvmField
    var loyaltyActivities: LoyaltyActivities? = null

    /**
     * Whether the current screen allows the bottom bar. It is set from the screen callback on each
     * new screen and left unchanged when the callback is null. keyboardVisibilityChanged checks
     * it, so the keyboard closing never reveals a bar the screen hid.
     */
    private var showBottomAppBar = true

    @JvmField
    var drawerCloseWithoutClick = true

    /**
     * The root view found by attachKeyboardListeners; both the visibility measurement and the
     * listener removal in onDestroy go through it.
     */
    private var rootLayout: ViewGroup? = null
    private var maxHeightForKeyboardControl: Int = 0

    /**
     * Call only after setContentView, because it looks up R.id.screen in the inflated layout. If
     * that view is absent, no listener is added, but the flag is still set.
     */
    fun attachKeyboardListeners() {
        if (keyboardListenersAttached) {
            return
        }

        rootLayout = findViewById(R.id.screen)
        rootLayout?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardLayoutListener)

        keyboardListenersAttached = true
    }

    /**
     * Property initializers run at construction, so this listener already exists when onCreate
     * calls attachKeyboardListeners, even though it is declared below that method. For a 2000 px
     * root with a visible bottom of 1200, keypadHeight is 800, above the 300 px threshold, so true
     * is published; a bottom of 1950 gives 50 and false. It publishes on every layout pass, not
     * only on change, so subscribers receive repeats.
     */
    private val keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val root = rootLayout ?: return@OnGlobalLayoutListener
        val r = Rect()

        root.getWindowVisibleDisplayFrame(r)
        val screenHeight = root.rootView.height
        val keypadHeight = screenHeight - r.bottom

        // клавиатура считается открытой, если занимает больше 15% высоты экрана
        RxBus.publish(KEYBOARD_VISIBILITY_CHANGED, keypadHeight > screenHeight * 0.15)
    }

    /**
     * Does not check whether a listener is already set: the new listener, or null, simply replaces
     * the old one.
     */
    fun addOnceBackPressedListener(listener: OnBackPressedListener?) {
        mOnBackPressedListener = listener
    }

    /**
     * Order matters here. The layout must be inflated before attachKeyboardListeners and the
     * findViewById calls further down. The handlers that FragmentLauncher's callback uses
     * (presentation, toolbar, drawer, rating) are created before FragmentLauncher itself.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        attachKeyboardListeners()
        mainActivityComponent = DaggerMainActivityComponent.builder()
                .mainActivityModule(MainActivityModule(this))
                .build()
        // Cache-check errors are logged and swallowed, so an SQLException cannot stop activity
        // creation.
        checkServerApiCache()
        transactionState = TransactionState.ENABLED
        // The announcement dialog goes through fragmentLauncher, which is still null at this
        // point; because of the ?. call, nothing opens if this fires before fragmentLauncher is
        // assigned below.
        presentationHandler = PresentationHandler(object : PresentationHandler.Listener {
            override fun onNeedShowPresentation(dialogFragment: DialogFragment) {
                fragmentLauncher?.openDialogFragment(dialogFragment)
            }

        })
        toolbarHandler = ToolbarHandler(this)
        drawerHandler = DrawerHandler(this, drawerListener(this))
        loadServerSettings(success = serverSettingsSuccess(this), failure = serverSettingsError)
        loginLogoutHandler = LoginLogoutHandler(this, loginLogoutListener(this))
        val ratingHandler = RatingHandler(this)
        // FragmentLauncher receives savedInstanceState and asks this activity for the current
        // transactionState through the listener instead of keeping its own copy.
        fragmentLauncher = FragmentLauncher(this, savedInstanceState, object : FragmentLauncher.Listener {
            override fun requestTransitionState(): TransactionState = transactionState

            // Runs after each screen change. A non-null callback decides bottom bar visibility,
            // keyboard hiding and the analytics screen name. After that, counters, the options
            // menu, the drawer, toolbar and bottom navigation are refreshed, rating counters are
            // incremented and checked, and an announcement is attempted, even when the callback is
            // null.
            override fun onNewScreenOpened(screenCallback: NamedFragmentCallback?) {

                screenCallback?.let { callback ->
                    val analyticsName = callback.getAnalyticFragmentName(this@MainActivity)
                    showBottomAppBar = callback.canShowBottomAppBar()

                    if (callback.needHideKeyboard()) {
                        hideKeyBoard(this@MainActivity, currentFocus)
                    }

                    AppAnalytics.trackScreen(this@MainActivity, analyticsName)
                }

                updateUserStatus()

                // When the callback is null, showBottomAppBar keeps the previous screen's value,
                // so that screen's bar setting carries over.
                bottomNavHandler?.setVisibility(
                    if (showBottomAppBar) View.VISIBLE else View.GONE
                )

                drawerHandler?.setDrawerParametersByCallback(screenCallback)
                toolbarHandler?.setToolbarParametersByCallback(screenCallback)
                bottomNavHandler?.setBottomNavParametersByCallback(screenCallback)
                ratingHandler.incrementRatingCounters()
                ratingHandler.checkNeedShowRatingDialogs()
                presentationHandler?.tryShowAnnouncment()
            }

        })
        socialsHandler = SocialsHandler(this)
        // PushHandler also receives savedInstanceState; its request to open the main page calls
        // openMain and then opens the drawer only when withMenu is true.
        pushHandler = PushHandler(this, savedInstanceState, object : PushHandler.Listener {
            override fun openFragmentForceWithDelay(fragment: Fragment) {
                this@MainActivity.openFragmentWithDelay(fragment)
            }

            override fun openMainPage(withMenu: Boolean) {
                openMain()
                if (withMenu) drawerHandler?.openDrawer()
            }

        })
        // The decision is read from Settings each time the activity is created.
        if (Settings.needForceShowingAuthFragment(this)) {
            pushHandler?.forceShowAuthFragment()
        }
        // For a matched link, the drawer is closed and transactions are re-enabled before
        // navigating. An unauthorized user opening a ChatFragment gets AuthorizationFragment
        // instead, carrying show_after_login set to ShowAfterLogin.MESSAGE.type. Any other case
        // opens the given fragment itself.
        linkHandler = ExternalLinkHandler(this, object : ExternalLinkHandler.Listener {
            override fun onContainsMatches(fragment: Fragment) {
                drawerHandler?.close()
                transactionState = TransactionState.ENABLED
                val screen = if (User.getAccountType() == AccountTypes.UNAUTHORIZED.value
                        && fragment is ChatFragment) {
                    val bundle = Bundle()
                    bundle.putInt(
                            "show_after_login",
                            ShowAfterLogin.MESSAGE.type
                    )
                    AuthorizationFragment.newInstance(bundle)
                } else {
                    fragment
                }
                // Only the exact STARTED state takes the 1000 ms delayed path; RESUMED and every
                // other state open the screen at once through NavigationEvent.openFragmentForce.
                if (lifecycle.currentState == Lifecycle.State.STARTED) {
                    //  в состоянии STARTED открываем фрагмент с задержкой
                    Handler().postDelayed(
                        containsMatchesRunnable(screen),
                        1000
                    )
                } else {
                    NavigationEvent.openFragmentForce(screen)
                }
            }

            override fun onItemNotFound() {
                fragmentLauncher?.resumeToCollageFragment()
            }
        })
        // Fragment targets go through the external-link action. Activity targets and out-of-domain
        // links first call openCollageIfNeed and then open the intent or a LinkFragment.
        linkOpeningHandler = LinkOpeningHandler(this, object : LinkOpeningHandler.Listener {
            override fun onFragmentOpeningRequired(fragment: Fragment) {
                openFragmentFromExternalLink(fragment)
            }

            override fun onActivityOpeningRequired(intent: Intent) {
                openCollageIfNeed()
                openActivity(intent)
            }

            override fun onLinkIsNotInDomain(link: String) {
                openCollageIfNeed()
                openLinkFragment(link)
            }
        })
        warningWindowHandler = PaymentWarningWindowHandler(this)
        // Extras of the launching intent may redirect to another screen right away; a null intent
        // skips this.
        val intent = intent
        if (intent != null) {
            val bundle = intent.extras
            ScreenRedirector.redirectIfNeeded(bundle, this)
        }
        // Subscribed after the drawer, toolbar and launcher handlers exist. loyaltyActivities is
        // created later, so a settings-updated event before that reaches it through ?. and is
        // ignored.
        subscribeToRxBus()

        val notificationManagerCompat = NotificationManagerCompat.from(this)

        // The flag is set before the dialog is built, so the prompt is recorded as shown even if
        // the user dismisses it or leaves through the settings button.
        if (!notificationManagerCompat.areNotificationsEnabled() && !Settings.isPushRequestDialogShown()) {
            Settings.setPushRequestDialogAsShown()
            DialogUtils.showConfirmationMessage(
                this, R.string.push_notification_request_message, R.string.push_notification_request_done,
                DialogInterface.OnClickListener { _, _ -> openPushSettings() },
                R.string.push_notification_request_cancel, dismissDialogListener
            )
        }

        // Scheduled 10000 ms after creation on a Handler bound to the looper of the thread running
        // onCreate.
        Handler().postDelayed(
            delayedRunnable(this),
            10000
        )

        // Built only when the layout contains loyalty_sale_view. Otherwise it stays null, and the
        // resume, pause and settings-updated calls to it do nothing.
        loyaltyActivities = findViewById<LoyaltySaleView>(R.id.loyalty_sale_view)?.let {
            LoyaltyActivities(this, it)
        }

    }

    /**
     * The request bundle carries loyalty_coupon_end_show_time only when loyalty data exists;
     * otherwise an empty bundle is sent. storageFactory is force-unwrapped, so a missing storage
     * factory throws before any request. The callbacks are wrapped by loadSettingsSuccess and
     * loadSettingsFailure before reaching consume.
     */
    internal fun loadServerSettings(success: (ServerSettings) -> Unit, failure: () -> Unit) {
        val app = application as App
        val ecosystemActivities = app.storageFactory!!.ecosystemActivities

        consume(
            lmService.loadServerSettings(
                Bundle().apply {
                    ecosystemActivities.loyaltyData?.let {
                        put("loyalty_coupon_end_show_time", it.endTime)
                    }
                }
            ), loadSettingsSuccess(ecosystemActivities, success), loadSettingsFailure(failure)
        )
    }

    /**
     * Does nothing when contacts_bar_item is not found in the current view hierarchy.
     */
    internal fun showContactsBubble() {
        val view = findViewById<View>(R.id.contacts_bar_item)
        if (view != null) {
            openBubble(view)
        }

    }

    /**
     * The bubble content is built in code: a 300 dp wide vertical layout holding a 22 sp heading
     * and an 18 sp body, each with 15 dp top and 10 dp left margins. It is placed below the anchor
     * view with a 500 ms animation and opened through NavigationEvent.openDialog.
     */
    private fun openBubble(view: View) {
        bubbleTipDialog = BubbleDialogFragment.newInstance(
            BubbleProperties(
                contentView = LinearLayout(this).also {
                    it.orientation = LinearLayout.VERTICAL
                    it.layoutParams = LinearLayout.LayoutParams(300.dp, WRAP_CONTENT)
                    it.addView(TextView(it.context).apply {
                        text = "Сообщения теперь здесь"
                        setTextColor(context.resources.getColor(R.color.white_text))
                        textSize = 22.0f
                        layoutParams = ViewGroup.MarginLayoutParams(
                            MATCH_PARENT,
                            WRAP_CONTENT
                        ).also {
                            it.topMargin = 15.dp
                            it.leftMargin = 10.dp
                        }
                    })
                    it.addView(TextView(it.context).apply {
                        text = "Теперь сообщения будут доступны вам из меню"
                        setTextColor(context.resources.getColor(R.color.white_text))
                        textSize = 18.0f
                        layoutParams = ViewGroup.MarginLayoutParams(
                            MATCH_PARENT,
                            WRAP_CONTENT
                        ).also {
                            it.topMargin = 15.dp
                            it.leftMargin = 10.dp
                        }
                    })
                },
                contentPosition = AnchoredContentView.ContentPosition.BOTTOM,
                contentPadding = BubbleWithContentView.ContentPadding(
                    start = -30,
                    top = 20
                ),
                anchor = view,
                arrowPosition = 90f,
                animationDuration = 500L
            ))
        NavigationEvent.openDialog(bubbleTipDialog!!)
    }

    /**
     * Chooses the notification settings screen by API level. From Android O, the package goes in
     * the APP_PACKAGE extra. From Lollipop up to O, it goes in app_package together with app_uid.
     * Older versions open the general app details screen, addressed by a package: URI.
     */
    private fun openPushSettings() {
        val intent = Intent()
        when {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O -> {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
            }
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP -> {
                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                intent.putExtra("app_package", packageName)
                intent.putExtra("app_uid", applicationInfo.uid)
            }
            else -> {
                intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                intent.addCategory(Intent.CATEGORY_DEFAULT)
                intent.data = Uri.parse("package:" + packageName)
            }
        }
        startActivity(intent)
    }

    /**
     * Refreshes only when the current time exceeds the stored last refresh time plus 86400, in
     * TimeUtils' units. With a stored value of 1000, a call at 87000 does nothing and one at 87401
     * requests a token. The result arrives asynchronously at tokenSuccessListener or
     * tokenFailureListener.
     */
    internal fun tryRefreshPushTokens() {
        if (TimeUtils.getCurrentTime() > User.getLastRefreshTokenTime() + 86400) {
            val fif = FirebaseMessaging.getInstance()

            val fifToken = fif.token
            fifToken.addOnSuccessListener(tokenSuccessListener)
            fifToken.addOnFailureListener(tokenFailureListener)
        }
    }

    /**
     * Each listen adds to rxBusSession, so all of these stay active until onDestroy disposes it.
     * Payloads may be null: null navigation events are ignored, and a null keyboard flag counts as
     * hidden.
     */
    private fun subscribeToRxBus() {
        rxBusSession
            .listen(UPDATE_COUNTERS, this::updateCounters)
            .listen(SEND_TO_CRASHLYTICS, this::sendToCrashlytics)
            .listen(SHOW_ERROR_DIALOG, this::showErrorDialog)
            .listen(SHOW_CUSTOM_INFO_DIALOG) { data -> data?.let { showCustomErrorDialog(it) } }
            .listen(CommonEvent.INVALIDATE_OPTIONS_MENU, this::invalidateOptionsMenu)
            .listen(NavigationEvent.NAVIGATION_EVENT_FORCE) { navigation ->
                navigation?.let {
                    // Builds the fragment from the event's class and attaches the event bundle as
                    // arguments; the cast throws ClassCastException if the instance is not a
                    // Fragment.
                    val screen = (it.fragmentClass.newInstance() as Fragment).apply {
                        arguments = it.bundle
                    }

                    openFragmentForce(screen)
                }
            }
            .listen(NavigationEvent.NAVIGATION_EVENT_BY_INSTANCE) { navigationByInstance ->
                navigationByInstance?.let {
                    // Only POP_TO_TARGET_FRAGMENT and OPEN_FRAGMENT_FORCE are handled; any other
                    // type is ignored.
                    when (it.type) {
                        NavigationType.POP_TO_TARGET_FRAGMENT -> {
                            popBackStackByTargetFragment(it.fragmentInstance)
                        }
                        NavigationType.OPEN_FRAGMENT_FORCE -> {
                            openFragmentForce(it.fragmentInstance)
                        }
                        else -> {
                        }
                    }
                }
            }
            .listen(NavigationEvent.NAVIGATION_EVENT_DIALOG) { navigation ->
                navigation?.let {
                    // Same as the fragment case, but for dialogs; the instance must be a
                    // DialogFragment or the cast throws.
                    val screen = (it.fragmentClass.newInstance() as DialogFragment).apply {
                        arguments = it.bundle
                    }

                    openDialogFragment(screen)
                }
            }
            .listen(NavigationEvent.NAVIGATION_EVENT_DIALOG_BY_INSTANCE) { navigationByInstance ->
                navigationByInstance?.let {
                    openDialogFragment(it.fragmentInstance as DialogFragment)
                }
            }
            .listen(CommonEvent.EXECUTE_ON_MAIN_ACTIVITY) {
                // The executor runs only while the lifecycle is at least CREATED, and it receives
                // this activity.
                if (it != null && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                    it.executor.invoke(this)
                }
            }
            .listen(KEYBOARD_VISIBILITY_CHANGED) {
                keyboardVisibilityChanged(it ?: false)
            }
            .listen("message_recieved", this::updateMessagesCounter)
            .listen(APPLICATION_SETTINGS_UPDATED_EVENT) {
                loyaltyActivities?.onNeedUpdateState()
            }
    }

    /**
     * Hides the bottom bar while the keyboard is open and shows it when it closes, but only on
     * screens that allow the bar; otherwise visibility stays as the screen set it.
     */
    private fun keyboardVisibilityChanged(visible: Boolean) {
        if (showBottomAppBar) {
            bottomNavHandler?.setVisibility(if (!visible) View.VISIBLE else View.GONE)
        }
    }

    /**
     * Update availability is queried asynchronously; the result reaches updateInfoSuccessListener,
     * built with the given context, or updateInfoFailureListener.
     */
    internal fun checkAvailableUpdate(context: Context) {
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        appUpdateInfoTask.addOnSuccessListener(updateInfoSuccessListener(context))
            .addOnFailureListener(updateInfoFailureListener)
    }

    fun showToolbarShodow(isShown: Boolean) {
        toolbarHandler?.showToolbarShadow(isShown)
    }

    fun showErrorDialog(errorBundle: RequestErrorBundle?) {
        ErrorDialog.showByType(this, errorBundle?.error, errorBundle?.message)
    }

    fun updateBottomMenu() {
        bottomNavHandler?.update()
    }

    /**
     * Maps the backend align code to gravity: 1 is left, 2 center, 3 right, and any other value
     * center. For align 3, both the text and the title are right-aligned. A missing text, title or
     * icon URL is passed as an empty string, and a missing icon height as 0.
     */
    fun showCustomErrorDialog(modalData: CustomModalData) {
        val gravity = when (modalData.align) {
            1 -> Gravity.LEFT
            2 -> Gravity.CENTER
            3 -> Gravity.RIGHT
            else -> Gravity.CENTER
        }
        CustomDialogUtils.showBackendDrivenMessage(
            this, modalData.text ?: ""
            , gravity, modalData.title ?: ""
            , gravity
            , modalData.icon?.imgUrl ?: ""
            , modalData.icon?.height ?: 0
            , modalData.links
            , modalData.buttons
        )
    }

    fun sendToCrashlytics(crashlyticsBundle: CrashlyticsNotFatalCrash?) {
        CrashlyticsUtils.sendNotFatalIfConnected(this, crashlyticsBundle)
    }

    /**
     * Closes the drawer first, then asks the launcher for a forced open after 1000 ms; if
     * fragmentLauncher is null, only the drawer is closed.
     */
    fun openFragmentWithDelay(fragment: Fragment) {
        drawerHandler?.close()
        fragmentLauncher?.openFragmentForceWithDelay(fragment, 1000)
    }

    fun openMain() {
        atLeastResumed(this, openMainAction())
    }

    private fun checkServerApiCache() {
        try {
            ServerApi.checkCacheLimit()
        } catch (e: SQLException) {
            AppLog.error(e)
        }
    }

    /**
     * Forwards resume and pause to pushHandler and loyaltyActivities; either may be null, in which
     * case its call is skipped.
     */
    override fun onResume() {
        super.onResume()
        pushHandler?.onResume()
        loyaltyActivities?.onResume()
    }

    override fun onPause() {
        super.onPause()
        pushHandler?.onPause()
        loyaltyActivities?.onPause()
    }

    /**
     * Called by both non-fragment link paths of LinkOpeningHandler before they open their target.
     */
    private fun openCollageIfNeed() {
        atLeastResumed(this, openCollageAction())
    }

    /* communication for fragments*/

    fun resumeToFragment(fragmentTag: String, forceOpenAfterResume: Boolean) {
        atLeastResumed(this, resumeToFragmentAction(fragmentTag, forceOpenAfterResume))
    }

    fun openFragmentPopAllStack(fragment: Fragment) {
        atLeastResumed(this, popAllStackAction(fragment))
    }

    private fun openFragmentFromExternalLink(fragment: Fragment?) {
        atLeastResumed(this, externalLinkAction(fragment))
    }

    @JvmOverloads
    fun openLinkFragment(link: String, hideZoomControl: Boolean = false, notBackOnHistory: Boolean = false) {
        val bundle = Bundle()
        bundle.putString("link", link)
        bundle.putBoolean("show_zoom_control", hideZoomControl)
        bundle.putBoolean("not_back_on_history", notBackOnHistory)
        val linkFragment = LinkFragment.newInstance(bundle)

        openFragmentForce(linkFragment)
    }

    /**
     * Syncs the drawer after onCreate has finished and saved state has been restored.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        drawerHandler?.syncState()
    }

    /**
     * Runs on every new screen as well as on direct calls. It passes User's stored event count to
     * the drawer and rebuilds the options menu.
     */
    fun updateUserStatus() {
        drawerHandler?.updateAllCounters(User.getEventsCount())

        invalidateOptionsMenu()
    }

    /**
     * Triggered by the message_recieved event. It fetches the own profile, saves it through
     * saveUserData and then refreshes the drawer counters from User; errors go to
     * messagesCounterError.
     */
    private fun updateMessagesCounter() {
        consume(
            lmService.getOwnProfile(), { data, _ ->
                saveUserData(data)
                drawerHandler?.updateAllCounters(User.getEventsCount())
            }, messagesCounterError()
        )
    }

    /**
     * Compares the stored profile hash with the new data's hashCode. Only a difference saves the
     * data, sets up Crashlytics again for this context and publishes
     * UPDATE_EMAIL_NOT_CONFIRMED_LABEL, so data whose hashCode matches the stored hash is skipped.
     */
    fun saveUserData(data: EntityProfileData) {
        if (User.getProfileHash() != data.hashCode()) {
            User.saveProfileData(data)

            CrashlyticsUtils.setupCrashlytics(this)
            RxBus.publish(UPDATE_EMAIL_NOT_CONFIRMED_LABEL)
        }

    }

    fun lockDrawerUntilScreenChanged() {
        drawerHandler?.lockDrawer()
    }

    /**
     * Unwraps response metadata; a null metadata becomes three null arguments.
     */
    fun updateCounters(metaData: ResponseMetaData?) {
        tryUpdateCounters(metaData?.entityNew, metaData?.warningData, metaData?.responseType)
    }

    /**
     * A CACHE response never touches counters. Any other type, including null, updates the drawer
     * counters and warning info and publishes UPDATE_ACTION_BAR_CART, even when both data objects
     * are null.
     */
    fun tryUpdateCounters(dataNew: EntityNew?, warningData: EntityWarningData?,
                          responseType: ResponseType?) {
        if (responseType == ResponseType.CACHE) return
        drawerHandler?.updateCountersIfNeeded(dataNew)
        drawerHandler?.updateWarningInfo(warningData)

        RxBus.publish("UPDATE_ACTION_BAR_CART")
    }

    fun setScreenTitleForce(title: String?)  {
        toolbarHandler?.setTitleForce(title)
    }

    fun setScreenSubTitle(subTitle: String?) {
        toolbarHandler?.setSubTitleForce(subTitle)
    }

    /**
     * Like the other navigation helpers here, it does not touch fragments directly: it builds an
     * action and hands it, with this activity, to atLeastResumed.
     */
    fun openFragment(fragment: Fragment) {
        atLeastResumed(this, openFragmentAction(fragment))
    }

    fun openFragmentForceWithDelay(fragment: Fragment, delay: Int) {
        atLeastResumed(this, openFragmentForceWithDelayAction(fragment, delay))
    }

    fun openFragmentForce(fragment: Fragment) {
        atLeastResumed(this, openFragmentForceAction(fragment))
    }

    fun openFragmentForceIgnoreThreshold(fragment: Fragment) {
        atLeastResumed(this, openFragmentForceIgnoreThresholdAction(fragment))
    }

    fun popBackStackByTargetFragment(targetFragment: Fragment) {
        atLeastResumed(this, popBackStackByTargetFragmentAction(targetFragment))
    }

    fun openFragmentForceWithoutHidingPrev(fragment: Fragment) {
        atLeastResumed(this, openFragmentForceWithoutHidingPrevAction(fragment))
    }

    fun showFragmentForce(fragment: Fragment?) {
        atLeastResumed(this, showFragmentForceAction(fragment))
    }

    fun openDialogFragment(dialogFragment: DialogFragment) {
        atLeastResumed(this, openDialogFragmentAction(dialogFragment))
    }

    fun openActivity(intent: Intent) {
        startActivity(intent)
    }

    /**
     * This overload lets the caller supply the function to run; the one below passes
     * proceedLoginAction() instead. Both do nothing when loginLogoutHandler is null.
     */
    fun proceedLogin(
        showDrawer: Boolean,
        showAfterAction: ShowAfterLogin,
        needRefreshBottomAppBar: Boolean,
        function: () -> Unit
    ) {
        loginLogoutHandler?.proceedLogin(showDrawer, showAfterAction, needRefreshBottomAppBar, function)
    }

    fun proceedLogin(showDrawer: Boolean, showAfterAction: ShowAfterLogin, needRefreshBottomAppBar: Boolean) {
        loginLogoutHandler?.proceedLogin(showDrawer, showAfterAction, needRefreshBottomAppBar, proceedLoginAction())
    }

    fun proceedLogout(showDrawer: Boolean) {
        loginLogoutHandler?.proceedLogout(showDrawer)
    }

    fun resumeToCollageFragment() {
        atLeastResumed(this, resumeToCollageAction())
    }

    fun checkForShowWorkNotEnoughDialog() {
        atLeastResumed(this, workNotEnoughAction())
    }

    /**
     * Every result, including the image chooser one, is also forwarded to socialsHandler
     * afterwards.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // результат выбора изображения для AdvancedWebView
        if (requestCode == 51426) {
            RxBus.publish(AdvancedWebView.IMAGE_LOAD_KEY,
                AdvancedWebView.ImageChooserResponse(requestCode, resultCode, intent)
            )
        }
        socialsHandler?.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * Checks run in a fixed order, and the first that applies wins: the one-shot listener, an open
     * drawer, stackIsNull (finish), unfinished actions on the current fragment, a linked screen
     * opened from an external link (finish), and finally the default back handling. A listener
     * whose once() is true is cleared after this call, whether or not it consumed the press.
     */
    override fun onBackPressed() {
        if (mOnBackPressedListener != null) {
            val isConsumed = mOnBackPressedListener?.onBackPressed()
            if (mOnBackPressedListener?.once() == true) {
                addOnceBackPressedListener(null)
            }
            if (isConsumed == true) {
                return
            }
        }

        if (drawerHandler != null && drawerHandler?.isOpened == true) {
            drawerHandler?.close()
            return
        }
        if (fragmentLauncher?.stackIsNull() == true) {
            super.finish()
            return
        }

        if (fragmentLauncher?.currentFragmentHaveNotEndedActions() == true) {
            fragmentLauncher?.notifyBackPressed()
            return
        }

        if (linkHandler?.isLinkInstance == true && fragmentLauncher?.isCurrentFragmentLinked == true) {
            super.finish()
            return
        }

        // While transactions are disabled after state saving, the press is not performed but
        // recorded in Settings, and onResumeFragments replays it.
        if (TransactionState.isFragmentTransactionEnabled(transactionState)) {
            super.onBackPressed()
        } else {
            Settings.saveBackPressedCanNotBeCalled()
        }
    }

    /**
     * From here until onResumeFragments, transactionState is DISABLED; the WorkIdsDatabase cache
     * is also written out at this point.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        transactionState = TransactionState.DISABLED

        WorkIdsDatabase.writeCacheToDb()
    }

    /**
     * Re-enables transactions before replaying a back press recorded while they were disabled,
     * then clears the record so the replay happens once.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()

        transactionState = TransactionState.ENABLED

        if (Settings.isBackPressedMustBeCall()) {
            onBackPressed()
            Settings.clearBackPressedCanNotBeCalled()
        }
    }

    /**
     * Releases what onCreate set up: the push and social handlers, the drawer, all RxBus
     * subscriptions and, if one was added, the keyboard layout listener. The database close and
     * dialog cleanup sit in a try block, so an exception there is only logged.
     */
    override fun onDestroy() {
        super.onDestroy()

        pushHandler?.onDestroy()
        drawerHandler?.dispose()
        rxBusSession.dispose()
        socialsHandler?.onDestroy()
        if (keyboardListenersAttached) {
            rootLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardLayoutListener)
        }


        try {
            ServerApi.closeDatabase()
            drawerHandler?.dispose()
            ErrorDialog.clearDialog()
        } catch (e: Exception) {
            AppLog.error(e)
        }

    }

    /**
     * A push intent is handled first. The link is then offered to linkHandler and reaches
     * linkOpeningHandler only when linkHandler returns false, so a null linkHandler passes it to
     * neither.
     */
    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        pushHandler?.openPushIntentIfExists(intent)
        if (linkHandler?.onNewIntent(intent) == false) {
            linkOpeningHandler?.onNewIntent(intent)
        }

    }

    /**
     * attachBaseContext runs before onCreate, so the locale chosen here applies to every resource
     * this activity loads.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(attachContext(newBase))
    }

    /**
     * Expects the stored locale as a language and a country joined by an underscore: en_US gives
     * Locale("en", "US"), while a value without an underscore makes locale[1] throw. The locale
     * also becomes the process default. From API 17, a new configuration context is returned;
     * older versions update the given context's resources in place and return that same context.
     */
    private fun attachContext(newBase: Context?): Context? {
        var baseContext = newBase
        val locale = Settings.getLocale().split("_")

        val l = Locale(locale[0], locale[1])
        Locale.setDefault(l)

        val configuration = Configuration()

        LanguageHandler.setLocale(configuration, l)

        baseContext = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            baseContext?.createConfigurationContext(configuration)
        } else {
            baseContext?.resources?.updateConfiguration(configuration, baseContext.resources.displayMetrics)
            baseContext
        }
        return baseContext
    }

    companion object {

        init {
            // разрешаем векторные ресурсы через AppCompat на старых версиях ОС
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }

        /**
         * Platform identifiers with their string ids; APPLICATION_TYPE below is fixed to ANDROID.
         */
        enum class ApplicationType constructor(val id: String) {
            ANDROID("android"),
            HUAWEI("huawei")
        }

        val APPLICATION_TYPE = ApplicationType.ANDROID

        /**
         * subscribeToRxBus listens for this event and refreshes loyaltyActivities when it arrives.
         */
        const val APPLICATION_SETTINGS_UPDATED_EVENT = "APPLICATION_SETTINGS_UPDATED"
    }
}
