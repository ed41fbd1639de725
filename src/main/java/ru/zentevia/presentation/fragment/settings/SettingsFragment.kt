/*
 * Builds the settings tab. onCreateView inflates the layout and creates a set of handlers, most as
 * anonymous subclasses whose callbacks call back into the fragment's other handlers. The
 * SettingsHandler subclass is the hub: its results fill the currency and country spinners, update
 * the cart counter, pass feed settings on, hide the progress view and finish logout. onViewCreated
 * then sets up the bottom sheet overlay, the VK ID one-tap binding for authorized users, and view
 * model observers for binding state and click events. A bus subscription made in onActivityCreated
 * and the cart handler's subscriptions last until onDestroy, not just until the view is destroyed.
 */
package ru.zentevia.presentation.fragment.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import java.util.UUID
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.vk.id.AccessToken
import com.vk.id.VKIDAuthFail
import com.vk.id.auth.VKIDAuthUiParams
import com.vk.id.onetap.common.OneTapOAuth
import com.vk.id.onetap.xml.OneTap
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.common.actions.ActionType
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.common.utils.ToastUtils
import ru.zentevia.common.utils.VkIdCodes
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.networking.entities.feed.settings.EntityFeedSettingsData
import ru.zentevia.core.networking.getLmService
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.presentation.fragment.profile.router.ProfileEditingRouter
import ru.zentevia.presentation.fragment.settings.feed.FeedSettingsDialog
import ru.zentevia.presentation.fragment.settings.model.CurrenciesDataUIModel
import ru.zentevia.presentation.fragment.shop.edit.delivery.model.CountriesDataUIModel
import ru.zentevia.presentation.fragment.shopsettings.shopcreation.view.StartCreateShopFragment
import ru.zentevia.presentation.view.NoConnectionHolder
import server.ResponseType
import unnamed.ActionDispatcher2
import unnamed.ActionExecutor
import unnamed.AppUtils3
import unnamed.CommonCoordinator
import unnamed.DismissListener
import unnamed.IndexedFunction2
import unnamed.AppHelpers
import unnamed.SwitchLambda3
import unnamed.ResponseObservables
import unnamed.SettingsClickListener2
import unnamed.SettingsFragmentAction
import unnamed.SettingsResultHandler
import unnamed.ToolbarHost

/**
 * Also serves as its own toolbar host. The overrides below fix a plain title with search shown, no
 * back button, no filter, bottom navigation visible and BottomNavButton.NONE returned, with the
 * reset, clear and keyboard hooks left as no-ops.
 */
class SettingsFragment : Fragment(), ToolbarHost, KoinComponent {
    var mainActivity: MainActivity? = null
    private var cartHandler: CartHandler? = null
    private var progressHandler: ProgressHandler? = null
    /**
     * Internal so other classes in the package can reach it. The currency, country and logout
     * callbacks dereference it with !!, so they rely on onCreateView having assigned it before any
     * user input arrives.
     */
    @JvmField internal var settingsHandler: SettingsHandler? = null
    private var countryDeliveryHandler: CountryDeliveryHandler? = null
    private var currencyHandler: CurrencyHandler? = null
    @JvmField internal var tellFriendsHandler: TellFriendsAboutAppHandler? = null
    private var feedSettingsHandler: FeedSettingsHandler? = null
    private var logoutButtonHandler: LogoutButtonHandler? = null
    private var noConnectionHolder: NoConnectionHolder? = null
    /** Resolved in onViewCreated from each new view (a view made again after a replacing screen has its own sheet). */
    lateinit var bottomSheet: BottomSheetBehavior<*>
    private lateinit var overlayView: View
    private val busSession = RxBusSession()
    /**
     * Set after the first subscription and never cleared, because the session it guards is
     * disposed only in onDestroy.
     */
    private var isFeedSettingsListened = false
    /**
     * Koin's viewModel delegate resolves the view model lazily on first access and scopes it to
     * this fragment.
     */
    val viewModel by viewModel<SettingsViewModel>()
    val coordinator: CommonCoordinator by inject()
    val actionProvider: ActionProviderImpl by inject()

    override fun isBackEnabled(): Boolean = false

    override fun getSubtitle(): String = ""

    override fun isSearchVisible(): Boolean = true

    override fun isFilterVisible(): Boolean = false

    override fun resolveTitle(context: Context): String = AppHelpers.getStringResource(context, R.string.tab_settings)

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun resetToolbar() = Unit

    override fun isBottomNavVisible(): Boolean = true

    override fun clearSelection() = Unit

    override fun isCollapsed(): Boolean = true

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A stored user id of 0 is taken to mean no profile is known yet. In that case the own
        // profile is requested, with IndexedFunction2(11) and ActionDispatcher2(2) handed to
        // ResponseObservables.subscribeResponse as its callbacks.
        val isUserExists = UserPersisted.getUserId() != 0L
        if (!isUserExists) {
            ResponseObservables.subscribeResponse(getLmService().getOwnProfile(), IndexedFunction2(11), ActionDispatcher2(2))
        }
        // Subscribed once per fragment: busSession is released only in onDestroy.
        if (!isFeedSettingsListened) {
            busSession.subscribeMessage("feed_settings_changed_autobus_key", FeedSettingsChangeAction(this))
            isFeedSettingsListened = true
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, bundle: Bundle?): View {
        setHasOptionsMenu(true)
        // The nullable cast gives null only when the fragment has no activity. Several callbacks
        // below use mainActivity!! and therefore assume it is attached.
        mainActivity = activity as MainActivity?
        // A view made again replaces the handler; the old one's bus subscription is released first.
        cartHandler?.clearSubscriptions()
        // The cart handler's callback runs SettingsFragmentAction with index 1.
        cartHandler = CartHandler(requireContext()) { SettingsFragmentAction(this, 1).invoke() }
        val view = inflater.inflate(R.layout.fragment_settings, parent, false)
        val noConnectionHolder = view.findViewById<View>(R.id.settings_fragment_no_connection) as NoConnectionHolder
        this.noConnectionHolder = noConnectionHolder
        progressHandler = ProgressHandler(view)
        // SoundHandler, LanguageHandler, AboutAppHandler and ShopCreationHandler are built for
        // their effect on the view. No reference to them is kept here.
        SoundHandler(view)
        val isAuthorized = UserPersisted.isAuthorized()
        // True only for an authorized user who is not a master. For example, a master gets false
        // even when authorized. The value is passed to ShopCreationHandler below.
        val showPersonalData =
            (!UserPersisted.isMaster()) && isAuthorized
        val showVkBinding = UserPersisted.isMaster()
        // For guests, these two rows get no click listeners and the content block keeps the
        // visibility set in the layout.
        if (isAuthorized) {
            val showShopSettings = view.findViewById<View>(R.id.settings_fragment_shop_settings)
            showShopSettings.setOnClickListener(
                SettingsClickListener2(
                    this,
                    0
                )
            )
            val openDrafts = view.findViewById<View>(R.id.settings_fragment_unpublished_goods)
            openDrafts.setOnClickListener(SettingsClickListener2(this, 1))
            view.findViewById<View>(R.id.settings_fragment_content).visibility = View.VISIBLE
        }
        val refreshButton = view.findViewById<Button>(R.id.fragment_no_connection_refresh_btn)

        // The index given to SettingsClickListener2 (0 to 3 on this screen) selects which action
        // the listener performs for each row.
        refreshButton.setOnClickListener(SettingsClickListener2(this, 2))
        val cheapestClick = view.findViewById<View>(R.id.settings_fragment_tell_friends_about_app)
        cheapestClick.setOnClickListener(SettingsClickListener2(this, 3))
        // A picked currency is forwarded as the spinner position to
        // settingsHandler.updateCurrency. onTouch only logs an analytics event on ACTION_UP and
        // returns false, so the touch is not consumed and the spinner still opens.
        currencyHandler = object : CurrencyHandler(this, view) {
            override fun onCurrencySelected(position: Int) {
                val settingsHandler = this@SettingsFragment.settingsHandler!!
                settingsHandler.updateCurrency(position)
            }

            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    this@SettingsFragment.viewModel.trackEvent(AppmetricaEventType.CURRENCY_SELECTION_CLICK_SETTINGS_SCREEN)
                }

                return false
            }
        }
        // Built the same way as the currency handler: the chosen country id and name go to
        // settingsHandler.updateShipCountry, and the touch listener logs without consuming the
        // event.
        countryDeliveryHandler = object : CountryDeliveryHandler(mainActivity, view) {
            override fun onCountrySelected(countryId: Long, countryName: String) {
                val settingsHandler = this@SettingsFragment.settingsHandler!!
                settingsHandler.updateShipCountry(countryId, countryName)
            }
            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                if (event.action == MotionEvent.ACTION_UP) {
                    this@SettingsFragment.viewModel.trackEvent(AppmetricaEventType.DELIVERY_COUNTRY_SELECTION_CLICK_SETTINGS_SCREEN)
                }
                return false
            }
        }
        LanguageHandler(this, view)
        // When settingsHandler exists, the four feed counters are copied into arguments and
        // FeedSettingsDialog is opened with this fragment as its target (request code 0). The
        // analytics event is logged in either case.
        feedSettingsHandler = object : FeedSettingsHandler(view, isAuthorized) {
            override fun onSettingsApplied(settings: EntityFeedSettingsData) {
                if (settingsHandler != null) {
                    val bundle = Bundle()
                    bundle.putInt("items", settings.entityFeedSettings.items)
                    bundle.putInt("topics", settings.entityFeedSettings.topics)
                    bundle.putInt("gallery", settings.entityFeedSettings.gallery)
                    bundle.putInt("events", settings.entityFeedSettings.events)
                    val dialog = FeedSettingsDialog()
                    dialog.setTargetFragment(this@SettingsFragment, 0)
                    dialog.arguments = bundle
                    NavigationEvent.open(dialog)
                }
                viewModel.trackEvent(AppmetricaEventType.NEWSFEED_CLICK_SETTINGS_SCREEN)
            }
        }
        tellFriendsHandler = TellFriendsAboutAppHandler(this)
        AboutAppHandler(view, SettingsAboutAppCallback(this))
        // Tapping logout shows a progress dialog, asks pushUtils for the push token with a
        // LogoutCallback built on settingsHandler, and logs the analytics event.
        logoutButtonHandler = object : LogoutButtonHandler(view, isAuthorized) {
            override fun onLogoutClicked() {
                val handler = settingsHandler!!
                val context = handler.fragment.requireContext()
                // The progress dialog is stored on the handler before the push token fetch starts,
                // so LogoutCallback can reach it through that handler.
                handler.progressDialog = DialogUtils.showProgressDialog(context)
                handler.pushUtils.fetchToken(LogoutCallback(handler))
                viewModel.trackEvent(AppmetricaEventType.LOG_OUT_CLICK_SETTINGS_SCREEN)
            }
        }
        // Guests get no progress view at all. For authorized users it stays until
        // onFeedSettingsReady hides it.
        if (!isAuthorized) {
            val progressHandler = progressHandler!!
            progressHandler.progressView.visibility = View.GONE
        }
        // Created after every handler that its callbacks dereference with !!, so those fields are
        // already set when load results arrive.
        settingsHandler = object : SettingsHandler(this, view, isAuthorized) {
            override fun onEntityResult(
                entity: EntityNew,
                buyingSteps: ResponseType
            ) {
                this@SettingsFragment.cartHandler!!.updateCartCount(entity, buyingSteps)
            }

            override fun onCountriesLoaded(countriesData: CountriesDataUIModel) {
                val handler = countryDeliveryHandler!!
                // checkedId is widened to Long to compare with country ids. For example, if
                // checkedId is 7 and the country with id 7 sits at adapter position 3, the spinner
                // is set to 3. If no id matches, the selection is left unchanged.
                val selectedCountryId = countriesData.checkedId.toLong()
                handler.adapter.selectedCountryId = selectedCountryId
                handler.adapter.addAll(countriesData.countries)
                for (country in countriesData.countries) {
                    if (country.id == selectedCountryId) {
                        handler.spinner.setSelection(handler.adapter.getPosition(country))
                    }
                }
            }

            override fun onShipCountryChanged(countryName: String) {
                val activity = this@SettingsFragment.mainActivity
                val fragment = this@SettingsFragment.getString(R.string.delivery_country_changed)
                // The country name fills the placeholder of the delivery_country_changed string.
                // The message is shown only while mainActivity is non-null.
                val string = String.format(fragment, countryName)
                activity?.let { DialogUtils.showMessage(string, it) }
            }

            override fun onCurrenciesLoaded(currenciesData: ArrayList<CurrenciesDataUIModel>) {
                currencyHandler!!.apply {
                    currencyAdapter!!.addAll(currenciesData)
                    for (currency in currenciesData) {
                        if (currency.isCurrent) {
                            spinner!!.setSelection(currencyAdapter!!.getPosition(currency))
                            // The flag defaults to true, so only the very first load on the device
                            // sees it. It is written false right after the coroutine is launched,
                            // not after updateCurrencyList finishes.
                            val isFirst = SettingsPersisted.persisted.getBoolean(SettingsPersisted.CURRENCY_FIRST_LOADING, true)
                            // The currency list is refreshed only once, on the first load
                            if (isFirst) {
                                // Launched in the fragment's lifecycleScope, so the update is
                                // cancelled if the fragment is destroyed first.
                                lifecycleScope.launch { updateCurrencyList(this@apply, currency) }
                                SettingsPersisted.persisted.putBoolean(SettingsPersisted.CURRENCY_FIRST_LOADING, false)
                            }
                        }
                    }
                }

                // A successful currency load hides the no-connection holder, while
                // onCurrenciesError asks it to update its visibility instead.
                NoConnectionHolder.hideHolder(noConnectionHolder)
            }

            override fun onCurrenciesError() {
                NoConnectionHolder.updateVisibility(noConnectionHolder)
            }

            override fun onFeedSettingsLoaded(settingsData: EntityFeedSettingsData, type: ResponseType) {
                val entityNew = settingsData.entityNew
                val fragment = this@SettingsFragment
                fragment.cartHandler!!.updateCartCount(entityNew, type)
                // This stored value is what the feed handler later reports through
                // onSettingsApplied when it opens the dialog.
                fragment.feedSettingsHandler!!.settings = settingsData
            }

            override fun onLogoutSuccess() {
                // Before the session is cleared, the logout button is re-enabled and 0 is
                // published to each of the three bottom navigation counters.
                logoutButtonHandler!!.button.isEnabled = true
                RxBus.publish("BOTTOM_NAV_UPDATE_ALL_EVENTS", 0)
                RxBus.publish("BOTTOM_NAV_UPDATE_ALL_CART_COUNTER", 0)
                RxBus.publish("BOTTOM_NAV_UPDATE_ALL_MESSAGES_COUNTER", 0)
                // The local sign-out: the user's data is cleared and the home screen shown.
                mainActivity!!.logoutAndClear(true)
            }
            override fun onFeedSettingsReady() {
                progressHandler!!.progressView.visibility = View.GONE
            }
        }
        object : ShopCreationHandler(view, showPersonalData) {
            override fun onCreateShopClicked() {
                // The shop creation entry point opens StartCreateShopFragment through the
                // activity.
                mainActivity!!.showFragment(StartCreateShopFragment())
            }
        }

        // The fixed version text is placed into the app_version string pattern.
        view.findViewById<TextView>(R.id.app_version).text = String.format(getString(R.string.app_version), "3.15.0")
        return view
    }
    override fun onDestroy() {
        // Both releases are tied to the fragment instance rather than to its view, matching where
        // the subscriptions were made.
        busSession.dispose()
        cartHandler?.clearSubscriptions()
        super.onDestroy()
    }
    override fun onResume() {
        super.onResume()
        // A new SettingsPersonalDataHandler is built on every resume, bound to the four personal
        // data views, a router on the activity and lifecycleScope. No reference to it is kept.
        val root = view
        if (root != null) {
            val loading: View = root.findViewById(R.id.settings_fragment_personal_data_loading)
            val content: View = root.findViewById(R.id.settings_fragment_personal_data_content)
            val choice: Button = root.findViewById(R.id.settings_fragment_personal_data_choice)
            val phoneVerificationNeeded: View = root.findViewById(R.id.settings_fragment_personal_data_phone_verification_needed)
            val router = ProfileEditingRouter(activity as MainActivity)
            SettingsPersonalDataHandler(
                loading,
                content,
                choice,
                phoneVerificationNeeded,
                router,
                lifecycleScope
            )
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The results of SettingsFragmentAction with indices 0 and 2 are cast to the sheet
        // behavior and the overlay view. This is repeated for each new view.
        bottomSheet = SettingsFragmentAction(this, 0)() as BottomSheetBehavior<*>
        overlayView = SettingsFragmentAction(this, 2)() as View
        bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            // Only STATE_HIDDEN hides the overlay. Every other state, such as collapsed, dragging
            // or expanded, makes it visible.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                val overlay = overlayView
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    overlay.visibility = View.GONE
                    return
                }
                overlay.visibility = View.VISIBLE
            }
        })
        if (UserPersisted.isAuthorized()) {
            requireView().findViewById<View>(R.id.settings_fragment_main_menu_vk_binding_subtitle).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.settings_fragment_main_menu_vk_binding_title).visibility =
                View.VISIBLE

            val vkButton = requireView().findViewById<OneTap>(R.id.settings_fragment_main_menu_vk_binding_button)
            // A fresh PKCE pair is made each time the view is created. The verifier stays local
            // and goes to VkIdLoginCallback for the code exchange, while only its SHA-256 Base64
            // challenge is placed in the auth parameters.
            val verifier = VkIdCodes.generateCodeVerifier()
            val challenger = VkIdCodes.sha256Base64(verifier)
            requireView().findViewById<TextView>(R.id.settings_fragment_main_menu_vk_binding_button_text)
                .setOnClickListener(ClickActionListener(this, 0))
            val params = VKIDAuthUiParams.Builder().apply {
                scopes = setOf("phone", "email")
                codeChallenge = challenger
                // A random state value is generated per view, alongside the phone and email
                // scopes.
                state = UUID.randomUUID().toString()
            }
            vkButton.authParams = params.build()
            // The casts give the two lambdas the success and failure signatures that OneTap
            // expects. The third callback carries the verifier created above.
            vkButton.setCallbacks(
                IndexedFunction2(12) as (OneTapOAuth?, AccessToken) -> Unit,
                SwitchLambda3(this, 21) as (OneTapOAuth?, VKIDAuthFail) -> Unit,
                VkIdLoginCallback(this, verifier)
            )
        }
        // Bound to viewLifecycleOwner, so the observer stops with the view. A true value styles
        // the text as the unbind action in red bold, and false restores the bind action in blue
        // regular.
        viewModel.isBindingVk.bind(viewLifecycleOwner) { isBindingVk ->
            val textView = requireView().findViewById<TextView>(R.id.settings_fragment_main_menu_vk_binding_button_text)
            if (isBindingVk) {
                textView.setText(R.string.settings_main_menu_vk_unbinding_button)
                textView.setTextColor(textView.context.getColor(R.color.red))
                textView.typeface = ResourcesCompat.getFont(requireContext(), R.font.raleway_bold)
            } else {
                textView.setText(R.string.settings_main_menu_vk_binding_button)
                textView.setTextColor(textView.context.getColor(R.color.blue_primary))
                textView.typeface = ResourcesCompat.getFont(requireContext(), R.font.raleway_regular)
            }
        }
        viewModel.vkUnlinkedState.bind(viewLifecycleOwner) { unlinkedState ->
            if (unlinkedState) {
                ToastUtils.showShort(requireContext(), getString(R.string.vk_unlinked_success))
                // Reset to false after the toast, so the success message is not shown again when
                // the state is next observed, for example after the view is recreated.
                viewModel.vkUnlinkedState.value = false
            }
        }

        // Unbinding data is acted on only when model.isBindingVkId is true and the data is
        // present. Otherwise the event just collapses the bottom sheet.
        viewModel.clickEvents.bind(viewLifecycleOwner, onNext = { model ->
            val unbindingData = model.unbindingVKIDDataUI
            if (model.isBindingVkId && unbindingData != null) {
                unbindingData.apply {
                    when {
                        // The branches are checked in order: an action id equal to
                        // OPEN_BINDING_PHONE_SCREEN runs that action with an empty argument, an
                        // empty reject label shows an HTML info dialog with no buttons passed, and
                        // anything else gets a confirm dialog.
                        actionId == ActionType.OPEN_BINDING_PHONE_SCREEN.value -> {
                            val action = actionProvider.getAction(actionId)
                            action?.apply { ActionExecutor.execute(this, AppUtils3.argsOf("")) }
                        }

                        buttonReject.isEmpty() ->
                            DialogUtils.showHtmlDialog(requireContext(), subInfo, title, null, null)

                        else -> {
                            val context = requireContext()
                            var positiveText: CharSequence = buttonConfirm
                            var negativeText: CharSequence = buttonReject
                            // Confirming runs UnbindingDialogListener with the same model, and the
                            // negative button uses DismissListener(10).
                            val positiveListener = UnbindingDialogListener(model, this@SettingsFragment)
                            val negativeListener = DismissListener(10)
                            val builder = MaterialAlertDialogBuilder(context)
                            builder.setMessage(subInfo)
                            // An empty title is skipped, so the dialog shows only the message.
                            if (title.isNotEmpty()) {
                                builder.setTitle(title)
                            }
                            // An empty confirm label falls back to the OK string.
                            if (buttonConfirm.isEmpty()) {
                                positiveText = context.getText(R.string.ok)
                            }
                            if (buttonReject.isEmpty()) {
                                negativeText = context.getText(R.string.cancel)
                            }
                            builder.setPositiveButton(positiveText, positiveListener)
                            builder.setNegativeButton(negativeText, negativeListener)
                            builder.setCancelable(true)
                            val dialog = builder.create()
                            // Styling comes after show(), because an AlertDialog creates its
                            // buttons only once it is shown.
                            dialog.show()
                            DialogUtils.styleDialog(dialog)
                            DialogUtils.setButtonsTextColor(dialog, context.getColor(R.color.dialog_button))
                        }
                    }
                }
            } else {
                bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        })
        // The listeners are registered on the activity's fragment manager, so results set by
        // screens opened there reach this fragment. Passing viewLifecycleOwner removes them
        // together with the view. SettingsResultHandler receives index 0 for completed email
        // binding and index 1 for completed phone binding.
        val supportFragmentManager = (requireActivity() as MainActivity).supportFragmentManager
        supportFragmentManager.setFragmentResultListener(
            "binding_email_completed_result",
            viewLifecycleOwner,
            { key, bundle -> SettingsResultHandler(this, 0).onBundleResult(bundle, key) }
        )
        supportFragmentManager.setFragmentResultListener(
            "binding_phone_completed_result",
            viewLifecycleOwner,
            { key, bundle -> SettingsResultHandler(this, 1).onBundleResult(bundle, key) }
        )
    }

    override fun isScrollable(): Boolean = true
    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.NONE
    }

    override fun hideKeyboard() = Unit
    companion object {}
}
