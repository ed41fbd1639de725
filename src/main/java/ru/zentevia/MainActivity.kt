/*
 * The main activity hosts the app's fragment screens and routes every request to show one.
 * attachBaseContext forces the ru-RU locale. onCreate then builds the toolbar handler, the
 * FragmentLauncher and the push handler, subscribes the RxBus session to events that ask for
 * fragments, dialogs, error messages and badge refreshes, routes the launch intent's
 * screen-redirect extras and binds the view model's profile, badge, error and server-setting
 * streams. Most navigation helpers act only while the lifecycle is at least RESUMED and otherwise
 * drop the request. transactionState is DISABLED after state is saved and ENABLED again in
 * onResumeFragments. onDestroy undoes the registrations made in onCreate, clears temporary storage
 * and closes the API database.
 */
package ru.zentevia

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.renderscript.RenderScript
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import errorsender.AppLog
import io.appmetrica.analytics.AppMetrica
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.bottomNav.BottomNavHandler
import ru.zentevia.core.drawer.ToolbarHandler
import ru.zentevia.core.networking.entities.profile.own.EntityOwnProfileData
import ru.zentevia.core.networking.errors.ErrorDialog
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.database.ServicesAdvertisingDatabase
import ru.zentevia.core.persisted.database.WorkIdsDatabase
import ru.zentevia.core.seo.ExternalLinkHandler
import ru.zentevia.core.utils.CommonEvent
import ru.zentevia.core.utils.NavigationType
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.NavigationByInstance
import ru.zentevia.core.utils.Navigation
import ru.zentevia.core.utils.CrashlyticsUtils
import ru.zentevia.core.utils.PermissionAwareRunner
import ru.zentevia.core.utils.blur.ImageBlurKit
import ru.zentevia.core.utils.linkHandler.LinkOpeningHandler
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.navigation.INavigator
import ru.zentevia.persisted.Utils
import ru.zentevia.presentation.dialogs.loyalty.LoyaltyActivities
import ru.zentevia.presentation.fragment.account.LoginHandler
import ru.zentevia.presentation.fragment.blog.BlogFragment
import ru.zentevia.presentation.fragment.clubcard.ClubCardFragment
import ru.zentevia.presentation.fragment.feed.FeedFragment
import ru.zentevia.presentation.fragment.feed.adapter.AdultService
import ru.zentevia.presentation.fragment.links.LinkFragment
import ru.zentevia.presentation.fragment.main.FragmentLauncher
import ru.zentevia.presentation.fragment.main.LoginLogoutHandler
import ru.zentevia.fragment.main.SocialsHandlerCallback
import ru.zentevia.presentation.fragment.main.MasterBlogFragmentRedirectBundle
import ru.zentevia.presentation.fragment.main.MasterShopRedirectBundle
import ru.zentevia.presentation.fragment.main.MastersSearchRedirectBundle
import ru.zentevia.presentation.fragment.main.PopupHandler
import ru.zentevia.presentation.fragment.main.PresentationHandler
import ru.zentevia.presentation.fragment.main.SaleFragmentRedirectBundle
import ru.zentevia.presentation.fragment.main.ScreenRedirector
import ru.zentevia.presentation.fragment.main.ShopRulesFragmentRedirectBundle
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.presentation.fragment.main.TransactionState
import ru.zentevia.presentation.fragment.masters.MastersAfterSearchFragment
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.presentation.fragment.settings.LanguageHandler
import ru.zentevia.presentation.fragment.shoprules.ShopRulesFragment
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment
import ru.zentevia.presentation.view.popup.BottomPopup
import ru.zentevia.push.PushHandler
import server.ApiDatabaseHelper
import timber.log.Timber
import unnamed.ActionHandler2
import com.google.android.play.core.appupdate.AppUpdateManager as AppUpdater
import unnamed.orFalse
import unnamed.ComposeProviderLambda
import unnamed.FragmentAction
import unnamed.FragmentLaunchRunnable
import unnamed.FragmentResultHandler
import unnamed.LifecycleExtensions
import unnamed.MainActivityDelegate
import unnamed.MainActivityFactory
import unnamed.AuthorizationKeys
import unnamed.NotificationSettingsClickListener2
import unnamed.UiActionRunnable
import unnamed.RunnableTask
import unnamed.SwitchLambda5
import unnamed.TaskSuccessListener
import unnamed.UpdateInfoCallback
import unnamed.UpdateInstallListener

@Suppress("UNCHECKED_CAST")
class MainActivity : AppCompatActivity() {
    /**
     * Whether fragment transactions may run. It is DISABLED right after onSaveInstanceState and
     * set back to ENABLED in onCreate and onResumeFragments, so it is ENABLED only between resume
     * and the next state save.
     */
    @JvmField var transactionState: TransactionState = TransactionState.ENABLED
    /**
     * Null until onCreate creates it, so the title setters do nothing before then.
     */
    @JvmField var toolbarHandler: ToolbarHandler? = null
    /**
     * lockDrawerUntilScreenChanged only goes through this, and does nothing while it is null.
     */
    @JvmField var drawerHandler: ru.zentevia.core.drawer.DrawerHandlerCallback? = null
    @JvmField var activityDelegate: MainActivityDelegate? = null
    var isEnabled: Boolean = true
    /**
     * Created in onCreate with the saved state. Every navigation helper null-checks it, so a
     * request made before onCreate is dropped.
     */
    @JvmField var fragmentLauncher: FragmentLauncher? = null
    @JvmField val permissionRunner = PermissionAwareRunner(this)
    /**
     * Keeps the layout listener from being added twice, and tells onDestroy whether there is a
     * listener to remove.
     */
    private var layoutListenerAttached = false
    /**
     * Assigned only on a fresh start, when savedInstanceState is null. While it is null,
     * SHOW_POPUP_USER_EVENT events do nothing.
     */
    @JvmField var popupHandler: PopupHandler? = null
    /**
     * Holds every subscription made in onCreate. onDestroy disposes it, which ends them all
     * together.
     */
    @JvmField val rxBusSession = RxBusSession()
    /** Dagger graph of this activity (MainActivityModule provides the activity and its ScreenRouter). */
    val mainActivityComponent: ru.zentevia.core.di.dagger.component.MainActivityComponent by lazy(LazyThreadSafetyMode.NONE) {
        ru.zentevia.core.di.dagger.component.DaggerMainActivityComponent.builder()
            .mainActivityModule(ru.zentevia.core.di.dagger.module.MainActivityModule(this)).build()
    }

    val viewModel: MainActivityViewModel by viewModel()
    /**
     * Like the other lazy handlers below, MainActivityFactory creates it on first read, without
     * locking (LazyThreadSafetyMode.NONE). The first read must therefore come from the main
     * thread. The result may be null, and every use here null-checks it.
     */
    val adultService: AdultService? by lazy(
        LazyThreadSafetyMode.NONE, MainActivityFactory(this, 11) as () -> AdultService?
    )
    val bottomNavHandler: BottomNavHandler? by lazy(
        LazyThreadSafetyMode.NONE, MainActivityFactory(this, 3) as () -> BottomNavHandler?
    )
    /**
     * Koin supplies this, with parameters from ComposeProviderLambda(29). onCreate attaches it to
     * this activity before any screen is routed.
     */
    private val fragmentNavigator: INavigator<AppCompatActivity> by inject(
        parameters = ComposeProviderLambda(29) as () -> ParametersHolder
    )
    /**
     * Created in onCreate. onPause and onResume toggle its modalShown flag, and onDestroy disposes
     * its rxBus.
     */
    private var pushHandler: PushHandler? = null
    /**
     * This and reviewManager are kept as Lazy objects, not delegated properties, so callers reach
     * the value through .value.
     */
    @JvmField val paymentWarningWindowHandler = lazy(LazyThreadSafetyMode.NONE, MainActivityFactory(this, 0))
    @JvmField val reviewManager = lazy(LazyThreadSafetyMode.NONE, MainActivityFactory(this, 1))
    private val appUpdateManager: AppUpdater by lazy(
        LazyThreadSafetyMode.NONE, MainActivityFactory(this, 2) as () -> AppUpdater
    )
    /**
     * The same instance is registered in onCreate and unregistered in onDestroy. Replacing it
     * between those calls would leave the first listener registered.
     */
    private val installStateListener = UpdateInstallListener(this)
    var isWaitingResult = false
    var pendingRequestCode = 0
    /**
     * Runs the profile requests for the login helpers and logoutAndClear. onDestroy cancels its
     * in-flight profile and feed-counter calls.
     */
    private val loginLogoutHandler: LoginLogoutHandler? by lazy(
        LazyThreadSafetyMode.NONE, MainActivityFactory(this, 4) as () -> LoginLogoutHandler?
    )
    val linkOpeningHandler: LinkOpeningHandler? by lazy(
        LazyThreadSafetyMode.NONE, MainActivityFactory(this, 5) as () -> LinkOpeningHandler?
    )
    val rootView: ViewGroup? by lazy(
        LazyThreadSafetyMode.NONE, MainActivityFactory(this, 12) as () -> ViewGroup?
    )
    val externalLinkHandler: ExternalLinkHandler? by lazy(
        LazyThreadSafetyMode.NONE, MainActivityFactory(this, 7) as () -> ExternalLinkHandler?
    )
    private val presentationHandler: PresentationHandler? by lazy(
        LazyThreadSafetyMode.NONE, MainActivityFactory(this, 8) as () -> PresentationHandler?
    )
    val loyaltyActivities: LoyaltyActivities? by lazy(
        LazyThreadSafetyMode.NONE, MainActivityFactory(this, 9) as () -> LoyaltyActivities?
    )
    /**
     * Held as a property so that onDestroy can pass removeOnGlobalLayoutListener the exact
     * instance that onCreate added.
     */
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener by lazy(
        LazyThreadSafetyMode.NONE, MainActivityFactory(this, 10) as () -> ViewTreeObserver.OnGlobalLayoutListener
    )

    /**
     * Runs the profile side effects only when the new profile's hashCode differs from the stored
     * profile_hash. The default of 0 means a first profile, with any non-zero hash, always goes
     * through. A repeated delivery of an equal profile skips everything below.
     */
    fun onProfileUpdated(profileData: EntityOwnProfileData) {
        val currentHash = UserPersisted.persisted.getInt("profile_hash", 0)
        val updatedHash = profileData.hashCode()
        if (currentHash != updatedHash) {
            UserPersisted.saveProfileData(profileData)
            if (profileData.entityProfile.isShowBonusPage) {
                val skipLoyaltyGradeOnce = SettingsPersisted.persisted.getBoolean(
                    "skip_loyalty_grade_once", false
                )
                // The skip flag is consumed once: this update clears it and does not show the
                // grade page, and the next qualifying update shows it.
                if (skipLoyaltyGradeOnce) {
                    SettingsPersisted.setSkipLoyaltyGradeOnce(false)
                } else {
                    val presentation = presentationHandler
                    // need_show_grade defaults to true, so the grade page is posted on the first
                    // qualifying update for an authorized user and never again once the flag is
                    // false.
                    if (presentation != null && profileData.entityProfile.isShowBonusPage
                        && UserPersisted.isAuthorized()
                        && SettingsPersisted.persisted.getBoolean("need_show_grade", true)
                    ) {
                        // The grade presentation runs 1000 ms later on the presentation handler's
                        // main handler. The flag is cleared right away, so a second update within
                        // that second does not post it again.
                        presentation.mainHandler.postDelayed(UiActionRunnable(1, true, presentation), 1000L)
                        SettingsPersisted.persisted.putBoolean("need_show_grade", false)
                    }
                }
            }
            val isAdultContentAccepted = profileData.entityProfile.isAdultContentAccepted
            // Mirrors the server's adult-content answer into the local service, so a rejection on
            // the server also revokes a local acceptance.
            if (isAdultContentAccepted) {
                adultService?.acceptAdultContent()
            } else {
                adultService?.rejectAdultContent()
            }
            adultService?.let {
                val isAgeConfirmed = profileData.entityProfile.isAgeConfirmed
                // Stored next to the acceptance so the local age check follows the profile.
                it.userProperties.persisted.putBoolean("adult_age_entered", isAgeConfirmed)
            }

            // Called only after saveProfileData, so crash reports pick up the profile just saved.
            CrashlyticsUtils.updateUserData()
        }
    }

    /**
     * Does nothing before onCreate creates toolbarHandler or when there is no action bar.
     */
    // The two setters write the other line each, as the shrunk calls did (s is setSubtitle, t is
    // setTitle): callers pass the page name to setToolbarSubtitle and the link to setToolbarTitle.
    fun setToolbarTitle(title: String?) {
        toolbarHandler?.run {
            actionBar?.subtitle = title
        }
    }

    fun setToolbarSubtitle(subtitle: String?) {
        toolbarHandler?.run {
            actionBar?.title = subtitle
        }
    }

    /**
     * Runs at construction, before onCreate inflates any layout, so vector drawables from
     * resources work in every view of this activity.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * Rebuilds the bottom menu before setting counts, so the badges belong to the items of the
     * current account type. The profile badge sums messages, purchases and sales, plus 1 for an
     * expired club card. For example, 2 + 1 + 0 + 1 = 4. Messages therefore count both there and
     * on the message badge.
     */
    fun updateBadges() {
        bottomNavHandler?.run {
            buildMenuByAccountType()
            updateDynamicItems()
            val totalCount = UserPersisted.persisted.getInt("messages_count", 0) + UserPersisted.persisted.getInt(
                "purchases_count", 0) + UserPersisted.persisted.getInt("sales_count", 0) + if (UserPersisted.persisted.getBoolean("exist_expired_club_card", false)) {
                1
            } else {
                0
            }
            profileBadge?.updateCount(totalCount)
            cartBadge?.updateCount(UserPersisted.getCartCounter())
            messageBadge?.updateCount(UserPersisted.persisted.getInt("messages_count", 0))
        }
    }

    /**
     * Every configuration is built on ru-RU, whatever the device language, and the JVM default
     * locale is changed to match. A null base context passes null on to super.
     */
    override fun attachBaseContext(newBase: Context?) {
        val defaultLocale = Locale.forLanguageTag("ru-RU")
        Locale.setDefault(defaultLocale)
        val config = Configuration()
        config.setLocale(defaultLocale)
        val context = newBase?.createConfigurationContext(config)

        super.attachBaseContext(context)
    }

    /**
     * A back press that could not run earlier is flagged in settings. It runs here, once fragments
     * resume, and the flag is then cleared so it runs only once.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()
        transactionState = TransactionState.ENABLED
        val backPressCanNotBeCalled = SettingsPersisted.persisted.getBoolean(
            "back_pressed_can_not_be_called",
            false
        )
        if (backPressCanNotBeCalled) {
            onBackPressed()
            SettingsPersisted.persisted.putBoolean("back_pressed_can_not_be_called", false)
        }
    }

    /**
     * The push handler sees every new intent. HandleIntentTask runs in lifecycleScope only when
     * the external link handler exists and reports that it did not handle the intent.
     */
    private fun handleIntent(intent: Intent) {
        pushHandler?.handleIntent(intent)
        val linkHandler = externalLinkHandler
        if (linkHandler != null && !linkHandler.handleIntent(intent)) {
            lifecycleScope.launch {
                HandleIntentTask(this@MainActivity, intent).run()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first, because rootView, the layout listener and findViewById
        // below all read views from it.
        setContentView(R.layout.activity_main)

        // The view model gets the current notification permission before anything can ask it to
        // send analytics.
        viewModel.onInit(NotificationManagerCompat.from(this).areNotificationsEnabled())
        fragmentNavigator.attach(this)
        transactionState = TransactionState.ENABLED

        toolbarHandler = ToolbarHandler(this)

        // Balanced by the unregister call in onDestroy.
        appUpdateManager.registerListener(installStateListener)

        // The launcher gets savedInstanceState, so it can tell a fresh start from a recreation.
        fragmentLauncher = FragmentLauncher(this@MainActivity, savedInstanceState, MainActivityFragmentListener(this))

        // Bound to this lifecycle, so results for the REGISTER action are delivered only while the
        // activity is started.
        supportFragmentManager.setFragmentResultListener(
            LoginHandler.ACTION.REGISTER.actionID, this, FragmentResultHandler(this)
        )
        // The guard keeps the same listener from being attached twice.
        if (!layoutListenerAttached) {
            rootView?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
            layoutListenerAttached = true
        }

        rxBusSession.subscribeEvent("SEND_TO_CRASHLYTICS", MainActivityCrashReporter(this))
        // The payload can be a Pair or a String. For example, Pair("Title", "Msg") shows "Msg",
        // and "Msg" alone also shows "Msg". Any other payload passes null as the message.
        rxBusSession.subscribeEvent("SHOW_SIMPLE_ERROR") { event: Any? ->
            // the errors interceptor posts a server's custom error as (title, message)
            ErrorDialog.showSimpleError(this, (event as? Pair<*, *>)?.second as? String ?: event as? String)
        }
        rxBusSession.subscribeEvent("SHOW_SIMPLE_ERROR_BY_SERVER_RESPONSE_ERRORS") { event: Any? ->
            ErrorDialog.showServerResponseErrors(this, event)
        }
        rxBusSession.subscribeEvent("SHOW_ERROR_DIALOG") { event: Any? ->
            ErrorDialog.showErrorDialog(this, event)
        }
        rxBusSession.subscribeEvent("SHOW_CUSTOM_INFO_DIALOG") { event: Any? ->
            (event as? DialogFragment)?.let { showDialogFragment(it) }
        }
        rxBusSession.subscribeMessage(CommonEvent.COUNTERS_UPDATED) {
            updateBadges()
        }
        rxBusSession.subscribeEvent(CommonEvent.ADD_FRAGMENT) { event: Any? ->
            (event as? Fragment)?.let { addFragment(it) }
        }
        rxBusSession.subscribeEvent(CommonEvent.SHOW_FRAGMENT) { event: Any? ->
            (event as? Fragment)?.let { showFragment(it) }
        }
        rxBusSession.subscribeEvent(CommonEvent.SHOW_FRAGMENT_DELAYED) { event: Any? ->
            (event as? Fragment)?.let { showFragmentDelayed(it) }
        }
        rxBusSession.subscribeEvent(CommonEvent.OPEN_LINK) { event: Any? ->
            (event as? String)?.let { openLinkFragment(it) }
        }
        rxBusSession.subscribeEvent(CommonEvent.SHOW_DIALOG_FRAGMENT) { event: Any? ->
            (event as? DialogFragment)?.let { showDialogFragment(it) }
        }
        // Only a payload of exactly true hides the bottom bar. false, null or any other value
        // shows it.
        rxBusSession.subscribeEvent("KEYBOARD_VISIBILITY_CHANGED") { event: Any? ->
            bottomNavHandler?.setHidden(event == true)
        }
        rxBusSession.subscribeMessage("APPLICATION_SETTINGS_UPDATED") {
            updateBadges()
        }
        // The handler for this message comes from MainActivityFactory with key 6.
        rxBusSession.subscribeMessage("ADULT_CONTENT_ACCEPTED_BY_USER", MainActivityFactory(this, 6) as () -> Unit)
        rxBusSession.subscribeMessage("LOYALTY_UPDATED") {
            updateBadges()
        }
        rxBusSession.subscribeMessage("UPDATE_EMAIL_NOT_CONFIRMED_STATUS") {
            viewModel.updateEmailNotConfirmedStatus()
        }
        rxBusSession.subscribeEvent("SHOW_POPUP_USER_EVENT") { event: Any? ->
            popupHandler?.show(event)
        }
        // Screens requested through NavigationEvent: by class (with arguments) or by instance.
        rxBusSession.subscribeEvent(NavigationEvent.NAVIGATION_EVENT_FORCE) { event: Any? ->
            (event as? Navigation)?.let {
                // The fragment is built through its no-argument constructor, so the class must
                // have a public one. Despite the event name, it replaces the current screen
                // through showFragment.
                showFragment(it.fragmentClass.newInstance().apply { arguments = it.arguments })
            }
        }
        rxBusSession.subscribeEvent(NavigationEvent.NAVIGATION_EVENT_BY_INSTANCE) { event: Any? ->
            (event as? NavigationByInstance)?.let {
                // POP_TO_TARGET_FRAGMENT only uses the instance's class name as the back-stack
                // entry to pop to; the instance itself is not shown. Types other than the two
                // listed are ignored.
                when (it.type) {
                    NavigationType.POP_TO_TARGET_FRAGMENT ->
                        fragmentLauncher?.popBackStackTo(it.fragmentInstance.javaClass.name, false)
                    NavigationType.OPEN_FRAGMENT_FORCE -> openFragmentForce(it.fragmentInstance)
                    else -> Unit
                }
            }
        }
        rxBusSession.subscribeEvent(NavigationEvent.NAVIGATION_EVENT_DIALOG) { event: Any? ->
            (event as? Navigation)?.let {
                // The class must be a DialogFragment; any other class makes the cast throw inside
                // the subscriber.
                showDialogFragment((it.fragmentClass.newInstance() as DialogFragment).apply { arguments = it.arguments })
            }
        }
        rxBusSession.subscribeEvent(NavigationEvent.NAVIGATION_EVENT_DIALOG_BY_INSTANCE) { event: Any? ->
            (event as? NavigationByInstance)?.let { showDialogFragment(it.fragmentInstance as DialogFragment) }
        }
        // Shows the same two-button notification prompt as the first-start check below, with the
        // same listeners.
        rxBusSession.subscribeMessage("NAVIGATION_EVENT_SHOW_NOTIFICATION_DIALOG") {
            DialogUtils.showTwoButtonDialog(
                this, null, getString(R.string.settings_push_message),
                getString(R.string.settings_push_positive_button),
                getString(R.string.settings_push_negative_button),
                NotificationSettingsClickListener2(this, 0),
                NotificationSettingsClickListener2(this, 1), true
            )
        }

        // One listener object serves as both callbacks of the push handler.
        pushHandler = MainActivityPushListener(this).let { PushHandler(this, savedInstanceState, it, it) }
        // Reads a forced-login flag from the private settings file. The flag is cleared before the
        // auth screen is shown, so the screen appears once per request. The stored modal text, or
        // an empty string, travels with it.
        if (getSharedPreferences(Utils.md5("settings"), 0).getBoolean(SettingsPersisted.PREF_FORCE_SHOW_FRAGMENT_LOGIN, false)) {
            pushHandler?.let { handler ->
                handler.lastModalText = null
                handler.userDataPending = false
                val modalBundle = Bundle()
                modalBundle.putBoolean(AuthorizationKeys.userDataChangedDialogKey, true)
                val context = handler.activity
                modalBundle.putString(
                    "modal_text",
                    context.getSharedPreferences(Utils.md5("settings"), 0).getString(SettingsPersisted.PREF_MODAL_TEXT, "")
                )
                SettingsPersisted.setForceShowFragmentLogin(context, false)
                handler.showAuthFragment(modalBundle)
                SettingsPersisted.setModalShown(context, true)
            }
        }

        // The launch intent may name a screen under LanguageHandler.fragmentNameForOpening. A
        // missing or empty name, or an unknown one, opens nothing. The chosen screen goes through
        // showFragmentAfterDelay, the one helper without a RESUMED check, so it still runs
        // although onCreate comes before resume.
        intent?.run {
            intent.extras?.run {
                val bundleExtras = this
                val screenRedirect = getString(LanguageHandler.fragmentNameForOpening, "")
                if (!TextUtils.isEmpty(screenRedirect)) {
                    when (screenRedirect) {
                        "SHOP_RULES_FRAGMENT" -> {
                            val shopRulesFragmentRedirectBundle =
                                bundleExtras.getSerializable(ScreenRedirector.BUNDLE_KEY) as ShopRulesFragmentRedirectBundle
                            val bundle = Bundle()
                            bundle.putLong("user_id", shopRulesFragmentRedirectBundle.userId)
                            showFragmentAfterDelay(ShopRulesFragment().apply {
                                arguments = bundle
                            })
                        }

                        "MASTERS_FRAGMENT" -> {
                            val mastersSearchRedirectBundle =
                                bundleExtras.getSerializable(ScreenRedirector.BUNDLE_KEY) as MastersSearchRedirectBundle?
                            val bundle = Bundle()
                            bundle.putString(
                                "search_name", mastersSearchRedirectBundle!!.query
                            )
                            showFragmentAfterDelay(MastersAfterSearchFragment.newInstance(bundle))
                        }

                        "BIG_SALE_FRAGMENT" -> {
                            // Posted to the looper of the calling thread, the main thread in
                            // onCreate, with no delay, instead of waiting 1000 ms like the other
                            // redirects.
                            val handler = Handler()
                            handler.post(RunnableTask(2))
                        }

                        "CLUB_CARD_FRAGMENT" -> showFragmentAfterDelay(
                            ClubCardFragment()
                        )

                        "FEED_FRAGMENT" -> showFragmentAfterDelay(
                            FeedFragment()
                        )

                        "SALE_FRAGMENT" -> {
                            val fragmentRedirectBundle =
                                bundleExtras.getSerializable(ScreenRedirector.BUNDLE_KEY) as SaleFragmentRedirectBundle
                            val bundle = Bundle()
                            bundle.putLong("purchase_id", 0L)
                            showFragmentAfterDelay(SaleFragment.newInstance(bundle))
                        }

                        "PROFILE_FRAGMENT" -> {
                            val fragmentRedirectBundle =
                                bundleExtras.getSerializable(ScreenRedirector.BUNDLE_KEY) as MasterShopRedirectBundle?
                            val bundle = Bundle()
                            // A profile URL takes precedence over the user id. Of the two proxy
                            // flags only one is written, masterShopProxy first: with both true,
                            // only master_shop_proxy is set.
                            val profileMasterUrl = fragmentRedirectBundle!!.profileMasterUrl
                            if (profileMasterUrl != null) {
                                bundle.putString(
                                    "profile_master_url",
                                    profileMasterUrl
                                )
                            } else {
                                bundle.putLong("user_id", fragmentRedirectBundle.userId)
                            }
                            if (fragmentRedirectBundle.masterShopProxy) bundle.putBoolean(
                                "master_shop_proxy",
                                true
                            ) else if (fragmentRedirectBundle.masterShopSectionProxy) bundle.putBoolean(
                                "master_shop_section_proxy", true
                            )
                            // root_screen is written only when true; otherwise the key is absent.
                            if (fragmentRedirectBundle.rootScreen) bundle.putBoolean(
                                "root_screen", true
                            )
                            showFragmentAfterDelay(ProfileFragment.newInstance(bundle))
                        }

                        "BLOG_FRAGMENT" -> {
                            val blogFragmentRedirectBundle =
                                bundleExtras.getSerializable(ScreenRedirector.BUNDLE_KEY) as MasterBlogFragmentRedirectBundle?
                            val bundle = Bundle()
                            bundle.putLong("user_id", blogFragmentRedirectBundle!!.userId)
                            showFragmentAfterDelay(BlogFragment().apply {
                                arguments = bundle
                            })
                        }

                        else -> {}
                    }
                }
            }
        }
        // An unauthorized user's adult-content acceptance expires after 604800 s. For example,
        // accepted at 1,000,000 and checked at 1,604,801, 1,604,801 > 1,604,800, so the flag is
        // cleared. Authorized users keep theirs.
        val service = adultService
        if (service != null) {
            val adultAcceptedTime = service.userProperties.persisted.getLong(
                "adult_content_accepted_time",
                0L
            )
            val contentAccepted = service.userProperties.isAdultContentAccepted
            val epochSeconds = System.currentTimeMillis() / 1000
            // Unauthorized users confirm adult content again after one week (in seconds)
            if (!UserPersisted.isAuthorized() && contentAccepted && epochSeconds > adultAcceptedTime + 604800L) {
                service.userProperties.persisted.putBoolean("adult_content_accepted", false)
            }
            // The blur kit is a process-wide singleton. Only the first activity to get here
            // creates it and its RenderScript.
            if (ImageBlurKit.instance == null) {
                val blurKit = ImageBlurKit()
                ImageBlurKit.instance = blurKit
                blurKit.renderScript = RenderScript.create(service.activity)
            }
        }
        // While notifications are off, the prompt is shown at most once ever. The flag is set
        // before the dialog opens, and the analytics event is sent with it.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            val pushRequestShownKey = SettingsPersisted.PREF_SHOW_PUSH_REQUEST_DIALOG
            if (!SettingsPersisted.persisted.getBoolean(pushRequestShownKey, false)) {
                viewModel.sendAnalytics(AppmetricaEventType.WINDOW_REQUEST_SETTINGS_FOR_PUSH)
                SettingsPersisted.persisted.putBoolean(pushRequestShownKey, true)
                DialogUtils.showTwoButtonDialog(
                    this, null, getString(R.string.settings_push_message),
                    getString(R.string.settings_push_positive_button),
                    getString(R.string.settings_push_negative_button),
                    NotificationSettingsClickListener2(this, 0),
                    NotificationSettingsClickListener2(this, 1), true
                )
            }
        }
        // Sets the badges from stored counters before any fresh data arrives.
        updateBadges()
        // Asks the update manager for update info; the result goes to UpdateInfoCallback.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(TaskSuccessListener(UpdateInfoCallback(this, 0), 3))
        // The callback is bound to this lifecycle, so it stops receiving back presses once the
        // activity is destroyed.
        onBackPressedDispatcher.addCallback(this, MainActivityBackCallback(this))
        val action = intent.action
        // Intents with an empty action are not routed at creation. Later intents arrive through
        // onNewIntent. The push handler (built above) and the link handler (built on first use) each
        // handle the launch intent themselves, so here it is not handed to them a second time.
        if (action?.let { it.length > 0 }.orFalse()) {
            val linkHandler = externalLinkHandler
            // HandleIntentTask runs only when the link handler has not already marked the launch
            // intent handled.
            if (linkHandler != null && !linkHandler.handled) {
                lifecycleScope.launch { HandleIntentTask(this@MainActivity, intent).run() }
            }
        }
        // Startup dialogs and the popup handler are set up only on a fresh start, so a recreation
        // does not show the dialogs again.
        if (savedInstanceState == null) {
            presentationHandler?.checkStartupDialogs()
            popupHandler = PopupHandler(this, findViewById<BottomPopup>(R.id.popup_stub))
        }

        // These bindings follow this activity's lifecycle. A null profile is ignored.
        viewModel.ownProfile.bind(this) { profile ->
            profile?.let { onProfileUpdated(it) }
        }
        viewModel.badgeUpdates.bind(this) { _ ->
            updateBadges()
        }
        viewModel.errorsState.bind(this) { MainActivityErrorsHandler(this).handle(it) }
        viewModel.serverSettingLaunchFrom.bind(this) { MainActivityServerSettingsLauncher(this).handle(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a result for this request code counts, and only if notifications are now enabled.
        // Then analytics records the switch, and all nine push settings are turned on.
        if (requestCode == 1488228 &&
            NotificationManagerCompat.from(this)
                .areNotificationsEnabled()
        ) {
            viewModel.sendAnalytics(
                AppmetricaEventType.PUSH_SWITCH_ON
            )
            viewModel.updatePushSettings(true, true, true, true, true, true, true, true, true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Flushes buffered analytics events, so events from this session are not left unsent.
        AppMetrica.sendEventsBuffer()
        appUpdateManager.unregisterListener(installStateListener)
        adultService
        // Disposing both buses ends every subscription made in onCreate.
        pushHandler?.let {
            it.rxBus.dispose()
        }
        rxBusSession.dispose()
        // Cancels the in-flight profile and feed-counter calls, so no callback reaches a destroyed
        // activity.
        loginLogoutHandler?.let {
            it.profileCall?.cancel()
            it.feedCounterCall?.cancel()
        }
        // ensureInited must run before manager is read. The temporary preferences are then cleared
        // on every destroy, including a configuration change.
        val tempPersisted = viewModel.tempStorage.persisted
        tempPersisted.ensureInited()
        tempPersisted.manager.preferences.edit().clear().apply()
        // Removes the listener only if onCreate attached it.
        if (layoutListenerAttached) {
            rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(
                layoutListener
            )
        }
        // If closing the database throws, clearDialog is skipped. The exception is logged, and
        // teardown does not crash.
        try {
            ApiDatabaseHelper.database.close()
            ErrorDialog.clearDialog()
        } catch (e: Exception) {
            AppLog.error(e)
        }
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later intents go through handleIntent, which also passes them to the push handler,
        // unlike the launch intent in onCreate.
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        // modalShown is false while the activity is in the background. A push that arrives then
        // can leave userDataPending set for onResume.
        pushHandler?.modalShown = false
        loyaltyActivities?.let {
            val saleView = it.saleView
            // The sale countdown is paused only while the sale is visible and running, and
            // onResume restarts it under the same visibility check.
            if (it.saleVisible && !saleView.countdownView.paused) {
                saleView.countdownView.pause()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        pushHandler?.let { handler ->
            handler.modalShown = true
            // An auth screen deferred while paused is shown now, with the last modal text. The
            // pending flag is cleared so it shows once.
            if (handler.userDataPending) {
                val bundle = Bundle()
                bundle.putBoolean(AuthorizationKeys.userDataChangedDialogKey, true)
                bundle.putString("modal_text", handler.lastModalText)
                handler.showAuthFragment(bundle)
                handler.userDataPending = false
            }
        }
        loyaltyActivities?.let {
            val saleView = it.saleView
            if (it.saleVisible && saleView.countdownView.paused) {
                saleView.startCountdown()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Set after super has saved state, so fragment transactions from here on can check it
        // before committing.
        transactionState = TransactionState.DISABLED
        // The lock guards the shared work-id list while it is read and saved. An empty list writes
        // nothing.
        synchronized(WorkIdsDatabase.lock) {
            val workIds = WorkIdsDatabase.workIds
            if (!workIds.isEmpty()) {
                WorkIdsDatabase.saveWorkIds(workIds)
            }
        }
    }

    /**
     * The link screen goes through addFragment, so it opens only while resumed. freeze is stored
     * as not_back_on_history.
     */
    fun openLinkFragment(
        url: String?, showZoomControl: Boolean = false,
        freeze: Boolean = false
    ) {
        val bundle = Bundle()
        bundle.putString("link", url)
        bundle.putBoolean("show_zoom_control", showZoomControl)
        bundle.putBoolean("not_back_on_history", freeze)
        addFragment(LinkFragment.newInstance(bundle))
    }


    fun popFragmentBackStack() {
        // Goes back to the collage screen, only while resumed. This is the same action as
        // clearFragmentBackStack.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            fragmentLauncher?.let { launcher ->
                launcher.popToCollage()
            }
        }
    }

    fun resetNavigation() {
        // The resume condition is left to LifecycleExtensions.runWhenResumed, not checked here as
        // in the helpers below.
        LifecycleExtensions.runWhenResumed(
            this,
            SwitchLambda5(9)
        )
    }

    fun openFragmentInActivity(fragment: Fragment) {
        LifecycleExtensions.runWhenResumed(
            this,
            FragmentAction(fragment, 0)
        )
    }

    fun loginAndShow(showAfterLogin: ShowAfterLogin, isFirstStart: Boolean) {
        // Starts a profile request through the login handler, which does nothing while the handler
        // is null.
        loginLogoutHandler?.let { handler ->
            handler.performProfileRequest(false, showAfterLogin, isFirstStart, ComposeProviderLambda(27) as () -> Unit)
        }
    }

    /**
     * Written from the legacy registration screens (ConfirmRegistrationFragment, RegistrationFragment,
     * PhoneConfirmationRouter): logs in as loginAndShow does; the drawer and bottom bar flags are unused.
     */
    fun proceedLogin(showDrawer: Boolean, showAfterLogin: ShowAfterLogin, needRefreshBottomAppBar: Boolean) =
        loginAndShow(showAfterLogin, false)

    /** The legacy RegistrationFragment's form: onLoggedIn runs once the profile has loaded. */
    fun proceedLogin(showDrawer: Boolean, showAfterLogin: ShowAfterLogin, needRefreshBottomAppBar: Boolean, onLoggedIn: () -> Unit) {
        // Unlike loginAndShow, the caller's onLoggedIn is passed to the profile request.
        loginLogoutHandler?.performProfileRequest(false, showAfterLogin, false, onLoggedIn)
    }

    /** Written from the legacy RegistrationFragment: the same as showFragmentDelayed. */
    fun openFragmentWithDelay(fragment: Fragment) = showFragmentDelayed(fragment)

    /** Written from the legacy AuthRegFragment: the launcher's forced show, delay ms later; dropped unless resumed. */
    fun openFragmentForceWithDelay(fragment: Fragment, delay: Int) {
        // A call made while not resumed is dropped, not delayed.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            fragmentLauncher?.openFragmentForceWithDelay(fragment, delay)
        }
    }

    /** Written from the legacy MailRuHandler: the same as showDialogFragment. */
    fun openDialogFragment(dialogFragment: DialogFragment) = showDialogFragment(dialogFragment)

    /** Read by the legacy FacebookHandler; the legacy activity created its SocialsHandler here, this one sets none. */
    var socialsHandler: SocialsHandlerCallback? = null

    fun checkAddingItemAndLogin(isFirstStart: Boolean, showAfterLogin: ShowAfterLogin, clearUserData: Boolean, withCheckAddingItem: () -> Unit) {
        // The view model checks whether a new item may be added before the profile request starts.
        viewModel.checkIsAvailableAddingNewItem()
        loginLogoutHandler?.let {
            it.performProfileRequest(isFirstStart, showAfterLogin, true, withCheckAddingItem)
        }
    }

    fun logoutAndClear(clearUserData: Boolean) {
        // Logs out first, then deletes all rows of the services-advertising table. A database
        // error is logged under its own tag and does not stop the preference reset after it.
        loginLogoutHandler?.run {
            logout()
            try {
                val helper = ServicesAdvertisingDatabase.helper
                val writableDatabase = helper?.writableDatabase
                writableDatabase?.delete(ServicesAdvertisingDatabase.tableName, null, null)
            } catch (e: Exception) {
                Timber.tag("ServicesAdvertisingDatabaseError")
                Timber.e(e)
            }
            SettingsPersisted.persisted.putLong(
                0L, SettingsPersisted.PREF_SERVICES_CLOSED
            )
        }
    }

    /**
     * Forces a new back-stack entry, while showFragment replaces the current screen. Both do
     * nothing unless resumed.
     */
    fun addFragment(fragment: Fragment): Unit {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            fragmentLauncher?.run {
                this@run.forceShowFragment(fragment, false)
            }
        }
    }

    fun showFragment(fragment: Fragment): Unit {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            fragmentLauncher?.run {
                this@run.replaceFragment(fragment, false)
            }
        }
    }

    /** The OPEN_FRAGMENT_FORCE navigation event's action (see the NAVIGATION_EVENT_BY_INSTANCE subscription), for direct
     *  callers: a new entry even when the screen's class is already on the stack (a link's CollageFragment with its code). */
    fun openFragmentForce(fragment: Fragment) = addFragment(fragment)

    /** Clears the back stack, then shows the fragment (UnbindCardDialogFragment, after the card request). */
    fun openFragmentPopAllStack(fragment: Fragment) {
        // Runs in this order so the new screen sits above the collage screen. While not resumed,
        // both calls do nothing.
        clearFragmentBackStack()
        showFragment(fragment)
    }

    /** Starts another activity for ScreenRouter and the screens that open one through the host. */
    fun openActivity(intent: Intent) = startActivity(intent)

    fun showFragmentDelayed(fragment: Fragment): Unit {
        // The RESUMED check happens when the runnable is posted. The launch itself runs 250 ms
        // later on the launcher's handler, with no second check.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            fragmentLauncher?.run {
                handler.postDelayed(FragmentLaunchRunnable(this@run, fragment, 1), 250)
            }
        }
    }

    fun showFragmentDeferred(fragment: Fragment, replace: Boolean) {
        // The deferred action carries the replace flag, which decides between replacing and
        // adding.
        LifecycleExtensions.runWhenResumed(this, ActionHandler2(2, replace, fragment))
    }

    fun showDialogFragment(fragment: DialogFragment): Unit {
        // Dialogs are shown through the launcher only while resumed; otherwise the request is
        // dropped.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            fragmentLauncher?.run {
                this@run.showDialog(fragment)
            }
        }
    }

    fun clearFragmentBackStack(): Unit {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            fragmentLauncher?.run {
                popToCollage()
            }
        }
    }

    fun showFragmentAfterDelay(fragment: Fragment) {
        // No lifecycle check at all, so this works from onCreate. The fragment launches 1000 ms
        // later on the launcher's handler.
        fragmentLauncher?.run {
            handler.postDelayed(
                FragmentLaunchRunnable(
                    this@run, fragment, 0
                ), 1000
            )
        }
    }

    fun showFragmentByTag(tag: String): Unit {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            fragmentLauncher?.run {
                // Pops back to the entry with this tag, passing true where the by-instance
                // navigation event passes false.
                this@run.popBackStackTo(tag, true)
            }
        }
    }

    /**
     * Hides the progress overlay (progress_layout) found first in this activity's views, for
     * screens that end a request without going through their own handler.
     */
    fun hideProgress() {
        // findViewById returns the first matching view in the hierarchy. When there is none, this
        // does nothing.
        findViewById<View>(R.id.progress_layout)?.visibility = View.GONE
    }

    /** Stores the counters and warnings a (non-cached) response carries and refreshes the badges. */
    fun tryUpdateCounters(dataNew: ru.zentevia.common.model.defaultEntity.EntityNew?,
                          warningData: ru.zentevia.common.model.defaultEntity.EntityWarningData?,
                          responseType: server.ResponseType?) {
        // Cached responses are ignored, so old counters never overwrite newer ones. Each non-null
        // part is saved, and the badges refresh even when both parts are null.
        if (responseType == server.ResponseType.CACHE) return
        dataNew?.let { UserPersisted.saveNewData(it) }
        warningData?.let { UserPersisted.saveWarningData(it) }
        updateBadges()
    }

    /** Locks the side drawer, when there is one, until the next screen is shown. */
    fun lockDrawerUntilScreenChanged() {
        drawerHandler?.lockDrawer()
    }

    /** Scrolls the lists and scroll views of the shown screens back to the top. */
    fun scrollToTop() {
        // Only visible fragments with a view are scrolled.
        supportFragmentManager.fragments.filter { it.isVisible }.forEach { f -> f.view?.let { scrollViewToTop(it) } }
    }

    private fun scrollViewToTop(view: View) {
        // The order matters. RecyclerView and the scroll views are ViewGroups too, so they must
        // match before the recursive branch. The recursion stops at the first scrollable view, so
        // scrollables nested inside one are left as they are.
        when (view) {
            is androidx.recyclerview.widget.RecyclerView -> view.scrollToPosition(0)
            is androidx.core.widget.NestedScrollView, is android.widget.ScrollView -> view.scrollTo(0, 0)
            is ViewGroup -> for (i in 0 until view.childCount) scrollViewToTop(view.getChildAt(i))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
