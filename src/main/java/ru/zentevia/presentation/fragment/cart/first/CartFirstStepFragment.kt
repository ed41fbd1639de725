/*
 * Drives the first cart step screen: it inflates the layout, builds a cart state handler, a UI
 * handler and four strategies from FirstStepFactory, and reacts to their callbacks. Fragment
 * arguments are read through getters that fall back to false, 0 or an empty string, and those
 * values are copied into bundles for the adapter and the second step. A purchase tap passes a
 * login check and a minimum price check, then goes to CartSecondStepFragmentSelector or to the
 * authorization screen. The cart is refetched on resume, after removal, after clearing and on a
 * bus message, and the results return through the GetWorkResponseListener overrides. onDestroy
 * cancels the strategies and disposes the bus session.
 */
package ru.zentevia.presentation.fragment.cart.first

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pro.userx.UserX
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.common.fragmentCallback.NamedToolbarHost
import ru.zentevia.common.model.AppMetricaEvent
import ru.zentevia.common.model.defaultEntity.EntityDefaultData
import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.common.model.defaultEntity.EntityWarningData
import ru.zentevia.common.model.itemEntity.EntityWorkInfo
import ru.zentevia.common.model.workPage.IndexingInfo
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.analytics.yandexMetrica.AppmetricaEventType
import ru.zentevia.core.analytics.yandexMetrica.YandexAnalytics
import ru.zentevia.core.analytics.yandexMetrica.sendAppMetricaEvent
import ru.zentevia.core.networking.entities.UserXEvent
import ru.zentevia.core.networking.entities.cart.calculate.EntityCalculateCartData
import ru.zentevia.core.networking.entities.cart.firststep.EntityCartItem
import ru.zentevia.core.persisted.SettingsPersisted
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.core.persisted.database.WorkIdsDatabase
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.data.common.service.PersonalRecommendationService
import ru.zentevia.data.viewedWork.ViewedWorksGetter
import ru.zentevia.domain.usecase.cart.ClearCartUseCase
import ru.zentevia.domain.usecase.cart.GetErrorModalForMinPriceUseCase
import ru.zentevia.presentation.fragment.account.auth.firststep.SelectAuthVariantFragment
import ru.zentevia.presentation.fragment.brand.MasterFragmentFactory
import ru.zentevia.presentation.fragment.cart.GiftState
import ru.zentevia.presentation.fragment.cart.first.converter.ItemCartWork
import ru.zentevia.presentation.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.presentation.fragment.cart.first.converter.toEntityCartItem
import ru.zentevia.presentation.fragment.cart.first.handler.CartStateHandler
import ru.zentevia.presentation.fragment.cart.first.handler.UIHandler
import ru.zentevia.presentation.fragment.cart.first.master.adapter.CartMasterAdapter
import ru.zentevia.presentation.fragment.cart.first.strategy.FirstStepFactory
import ru.zentevia.presentation.fragment.cart.first.strategy.addresses.GetAddressesStrategy
import ru.zentevia.presentation.fragment.cart.first.strategy.addresses.PaypalGetAddressesStrategy
import ru.zentevia.presentation.fragment.cart.first.strategy.calculate.CalculateStrategy
import ru.zentevia.presentation.fragment.cart.first.strategy.calculate.OnRecalculateListener
import ru.zentevia.presentation.fragment.cart.first.strategy.getwork.GetWorkResponseListener
import ru.zentevia.presentation.fragment.cart.first.strategy.getwork.GetWorkStrategy
import ru.zentevia.presentation.fragment.cart.first.strategy.nextstep.GoToNextStepStrategy
import ru.zentevia.presentation.fragment.cart.first.strategy.nextstep.PaypalNextStepStrategy
import ru.zentevia.presentation.fragment.cart.second.CartSecondStepFragmentSelector
import ru.zentevia.presentation.fragment.collage.CatalogRubricsFragment
import ru.zentevia.presentation.fragment.help.HelpDialog
import ru.zentevia.presentation.fragment.profile.ProfileFragment
import ru.zentevia.presentation.fragment.workpage.WorkPageFragment
import ru.zentevia.presentation.fragment.works.handler.WorkActionHandler
import server.ResponseType
import java.io.Serializable

class CartFirstStepFragment : Fragment(), NamedFragmentCallback, KoinComponent, GetWorkResponseListener, NamedToolbarHost {

    /**
     * Host activity, set in onCreateView only when the activity is a MainActivity. While it is
     * null, the owner?. navigation calls do nothing and the owner!! uses throw.
     */
    private var owner: MainActivity? = null
    /**
     * Master id of the last purchase tap. It starts at 0, is set in
     * proceedButtonPerformPurchaseClicked and is read by redirectMasterShop to load that master's
     * profile.
     */
    private var mMasterId: Long = 0
    /**
     * Handlers and strategies are created in onCreateView and stay null before it, so each ?. use
     * does nothing until the view has been created.
     */
    internal var cartStateHandler: CartStateHandler? = null
    internal var uiHandler: UIHandler? = null
    internal var calculateStrategy: CalculateStrategy? = null
    internal var getWorkStrategy: GetWorkStrategy? = null
    /**
     * These two are the default second step strategies; moveOnSecondStep may replace both with
     * Paypal variants for a single blitz purchase.
     */
    private var getAddressesStrategy: GetAddressesStrategy? = null
    private var goToNextStepStrategy: GoToNextStepStrategy? = null

    private val clearCartUseCase: ClearCartUseCase by inject()
    private val getErrorModalForMinPriceUseCase: GetErrorModalForMinPriceUseCase by inject()
    internal val viewedWorksGetter: ViewedWorksGetter by inject()
    private val yandexAnalytics: YandexAnalytics by inject()
    internal var workActionHandler: WorkActionHandler? = null
    internal val personalRecommendationService: PersonalRecommendationService by inject()
    /**
     * The bus session lives as long as the fragment. A PR_ADD_ITEM_TO_CART message refetches the
     * cart through getWorkStrategy, which is null until onCreateView runs. The session is disposed
     * in onDestroy.
     */
    private val rxBusSession = RxBusSession().apply { subscribeMessage("PR_ADD_ITEM_TO_CART") {
        getWorkStrategy?.refresh(this@CartFirstStepFragment, this@CartFirstStepFragment)
    } }


    /**
     * Each argument getter returns its default when the fragment has no arguments, so
     * requireArguments() is only reached once arguments is known to be non-null.
     */
    val isBlitz: Boolean
        get() = arguments != null && requireArguments().getBoolean("is_blitz")

    val isGift: Boolean
        get() = arguments != null && requireArguments().getBoolean("is_gift")

    val workId: Long
        get() = if (arguments == null) 0 else requireArguments().getLong("work_id", 0)

    val vendorCodeId: Int
        get() = if (arguments == null) 0 else requireArguments().getInt("vendor_code_id", 0)

    val selectedBonusesValue: Int
        get() = if (arguments == null) 0 else requireArguments().getInt("selected_bonuses_value", 0)

    val accrualBonuses: Int
        get() = if (arguments == null) 0 else requireArguments().getInt("accrual_bonuses", 0)

    /**
     * getString with a default also gives the empty string when the key is missing from a present
     * bundle.
     */
    val vendorCodeTitle: String
        get() = if (arguments == null) "" else requireArguments().getString("vendor_code_title", "")


    /**
     * Copies the current argument values into a new bundle for CartUiHandler; work_id is not among
     * them.
     */
    private fun getBundleForCartMasterAdapter(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("is_blitz", isBlitz)
        bundle.putBoolean("is_gift", isGift)
        bundle.putInt("vendor_code_id", vendorCodeId)
        bundle.putString("vendor_code_title", vendorCodeTitle)
        bundle.putInt("selected_bonuses_value", selectedBonusesValue)
        bundle.putInt("accrual_bonuses", accrualBonuses)
        return bundle
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_cart_first_step, container, false)
        // The transition-to-cart event is sent every time the view is created, including when it
        // is recreated.
        val event = AppMetricaEvent()
        event.setEvent(AppmetricaEventType.TRANSITION_TO_SHOPPING_CART.id)
        sendAppMetricaEvent(event)
        // Only arguments that hand a "work" on mark it as viewed and in the cart (the gift
        // cart of a work page has none). A missing "quantity" is read as 0.
        lifecycleScope.launch {
            if(arguments?.containsKey("work") == true){
                // The deprecated Bundle.get result is cast to EntityWorkInfo? and then forced with
                // !!, so a present "work" key must hold a non-null EntityWorkInfo.
                @Suppress("DEPRECATION") val work = requireArguments().get("work") as EntityWorkInfo?
                val quantity = requireArguments().getInt("quantity")
                val isGift = requireArguments().getBoolean("is_gift")
                viewedWorksGetter.addToViewedWorks(work!!, isGift, quantity)
            }
        }
        // Any other host leaves owner null.
        owner = if (activity is MainActivity) activity as MainActivity? else null
        // Turns on the options menu callbacks below, which inflate the cart menu with the clear
        // item.
        setHasOptionsMenu(true)
        cartStateHandler = CartStateHandler(view, owner, CartStateListener(this))
        workActionHandler = WorkActionHandler(owner, false, this.toString())
        uiHandler = CartUiHandler(
            this, view, lifecycleScope,
            getBundleForCartMasterAdapter(),
            CartUiListener(this)
        )

        // A single recalculate listener is created and handed to the calculate strategy.
        val onRecalculateListener: OnRecalculateListener = RecalculateListener(this)

        // The stored work ids are saved again only when the list has entries; an empty list skips
        // the call.
        if (WorkIdsDatabase.workIds.isNotEmpty()) WorkIdsDatabase.saveWorkIds(WorkIdsDatabase.workIds)

        // The factory is built from this fragment and hands out the four strategies. The next step
        // strategy takes owner!!, so this step throws when the host is not a MainActivity.
        val firstStepFactory = FirstStepFactory.createFactory(this)
        calculateStrategy = firstStepFactory.getCalculateStrategy(onRecalculateListener)
        getWorkStrategy = firstStepFactory.getGetWorkStrategy()
        goToNextStepStrategy = firstStepFactory.getGoToNextStepStrategy(owner!!)
        getAddressesStrategy = firstStepFactory.getGetAddressesStrategy()

        // On a recreated view the cart is refetched at once, without waiting for onResumeFragment,
        // and only while the fragment is attached.
        if (savedInstanceState != null && activity != null) {
            getWorkStrategy?.refresh(this, this)
        }

        return view
    }

    /**
     * Passes counters and warnings from a response to the host; it does nothing without a
     * MainActivity owner.
     */
    private fun updateUserData(
        entityNew: EntityNew?,
        warningData: EntityWarningData?,
        type: ResponseType?
    ) {
        owner?.tryUpdateCounters(entityNew, warningData, type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onViewCreated runs each time the view is recreated, but rxBusSession lives as long as
        // the fragment. The flag keeps the redirect_master_shop subscription to one per instance.
        if (!redirectSubscribed) {
            redirectSubscribed = true
            rxBusSession.subscribeEvent("redirect_master_shop") {
                redirectMasterShop(it as Boolean?)
            }
        }
    }

    private var redirectSubscribed = false

    /**
     * A true payload opens the master fragment built from this fragment's own arguments. False or
     * null loads the profile of mMasterId, with settings progress shown until the callback hides
     * it and opens the fragment if one is returned. Example: before any purchase tap mMasterId is
     * 0, so the bundle carries user_id 0.
     */
    private fun redirectMasterShop(hasProfileBundle: Boolean?) {
        if (hasProfileBundle == true) {
            if (arguments != null) {
                if (owner != null) {
                    owner!!.openFragmentForce(MasterFragmentFactory.createFragment(requireArguments()))
                }
            }
        } else {
            cartStateHandler?.showSettingsProgress()

            val masterId = mMasterId
            val bundle = Bundle()
            bundle.putLong("user_id", masterId)

            lifecycleScope.launch { MasterFragmentFactory.getFragmentAfterLoadProfile(bundle, null) {
                cartStateHandler?.hideSettingsProgress()
                it?.let { fragment -> owner?.openFragmentForce(fragment) }
            } }
        }
    }

    /**
     * Adds gift, vendor code and bonus values to the bundle from createSecondStepBundle and hands
     * it on. Example: a giftState equal to GiftState.CHECKED.id puts is_gift true, and a null
     * accrualBonuses puts 0. vendor_code_id comes from the arguments, not from settings.
     */
    private fun moveOnSecondStep(settings: ItemPurchaseSettings, bundle: Bundle) {
        val isBlitz = settings.isBlitz()
        bundle.putBoolean("is_gift", settings.giftState == GiftState.CHECKED.id)
        bundle.putInt("vendor_code_id", vendorCodeId)
        bundle.putInt("selected_bonuses_value", settings.selectedBonuses)
        bundle.putInt("accrual_bonuses", settings.accrualBonuses?.toInt() ?: 0)

        var getAddressesStrategy: GetAddressesStrategy? = this.getAddressesStrategy
        var goToNextStepStrategy: GoToNextStepStrategy? = this.goToNextStepStrategy

        // A blitz purchase with a MainActivity host uses the Paypal strategies for this call only;
        // the fields keep the defaults. Both values are forced non-null below, so onCreateView
        // must have created them.
        if (isBlitz && owner != null) {
            goToNextStepStrategy = PaypalNextStepStrategy(owner!!)
            getAddressesStrategy = PaypalGetAddressesStrategy(this)
        }

        // The selector instance is not stored. Its onResponse hides the settings progress that was
        // shown before this call.
        CartSecondStepFragmentSelector(
            this,
            getAddressesStrategy!!,
            goToNextStepStrategy!!,
            bundle,
            object : CartSecondStepFragmentSelector.Listener {
                override fun onResponse() {
                    cartStateHandler?.hideSettingsProgress()
                }
            }
        )
    }

    /**
     * Entry point for a purchase tap. It records the master id and sends a UserX event, then
     * branches. Without a user id it opens authorization. A non-empty needAnotherPrice text shows
     * the min price modal and stops there. Otherwise it builds the cart item and the second step
     * bundle, logs the move and continues to moveOnSecondStep.
     */
    fun proceedButtonPerformPurchaseClicked(
        settings: ItemPurchaseSettings,
        masterWorks: List<ItemCartWork>
    ) {
        mMasterId = settings.masterId

        sendUserXEvent(settings)

        // Missing min price data gives empty strings, and an empty needAnotherPrice selects the
        // normal path.
        val needAnotherPriceText = settings.minPriceData?.needAnotherPrice ?: ""
        val needMinPrice = settings.minPriceData?.minPrice ?: ""
        if (UserPersisted.hasUserId()) {

            if (needAnotherPriceText.isNotEmpty()) {
                // The use case receives 2 for a blitz cart and 1 for any other cart.
                val blitz = if (isBlitz) 2 else 1
                // Runs in the view lifecycle scope, so it is cancelled with the view.
                // requireContext needs the fragment to be attached when the result arrives.
                viewLifecycleOwner.lifecycleScope.launch {
                    getErrorModalForMinPriceUseCase(blitz, needMinPrice, needAnotherPriceText).onSuccess {
                        // Only a successful result shows the modal. Its positive button opens the
                        // shop of settings.userId, not of masterId, and its negative button just
                        // dismisses.
                        DialogUtils.showTwoButtonDialog(requireContext(), "", it.modalText,
                            it.buttonToShopLabel, it.buttonCancelLabel,
                            { _, _ ->
                                val bundle = Bundle()
                                bundle.putLong("user_id", settings.userId)

                                lifecycleScope.launch { MasterFragmentFactory.getFragmentAfterLoadProfile(bundle, null) {
                                    it?.let { fragment -> owner?.openFragmentForce(fragment) }
                                } }
                            },
                            { dialog, _ ->
                                dialog.dismiss()
                            }
                        )
                    }
                }
            } else {
                cartStateHandler?.showSettingsProgress()
                val item = settings.toEntityCartItem(masterWorks)
                val bundle = createSecondStepBundle(item, settings)
                // Logs whether payMethodId differs from NOT_ONLINE_PAY_METHOD_ID, the city id and
                // the object ids, formatted into the event's template. Example: payMethodId 1
                // matches the constant, so the first value is false.
                yandexAnalytics.sendYandexMetric(
                    AppmetricaEventType.BUY_MOVE_TO_SECOND_STEP.id,
                    String.format(
                        AppmetricaEventType.BUY_MOVE_TO_SECOND_STEP.additionalJsonParams,
                        item.payMethodId != NOT_ONLINE_PAY_METHOD_ID,
                        item.entityDefaultLocation.cityId,
                        item.cartItemExtras.map { it.objectId }
                    )
                )
                moveOnSecondStep(settings, bundle)
            }
        } else {
            moveOnAuthorize()
        }
    }

    private fun sendUserXEvent(settings: ItemPurchaseSettings) {
        // A target window among these four names logs the go-to-payment tap. Any other value, null
        // included, logs the perform-purchase tap.
        val targetWindows = arrayOf("russian_post", "cdek", "dpd", "boxberry")
        if (targetWindows.contains(settings.targetWindow)) {
            UserX.addEvent(UserXEvent.TAP_ON_GO_TO_PAYMENT.tag)
        } else {
            UserX.addEvent(UserXEvent.TAP_ON_PERFORM_PURCHASE_IN_CART.tag)
        }
    }

    /**
     * Sends the same viewed list to both handlers; isAfterRefresh defaults to false.
     */
    internal fun updateViewedWorks(viewedWorks: List<EntityWorkInfo>, isAfterRefresh: Boolean = false) {
        uiHandler?.updateViewedWorks(viewedWorks, isAfterRefresh)
        cartStateHandler?.showViewedWorks(viewedWorks, isAfterRefresh)
    }

    /**
     * Only blitz carts count as not from the regular cart, so gift carts still give true.
     */
    private fun fromRegularCart() = !isBlitz

    /**
     * Requests a refreshed viewed list and passes it to both handlers with isAfterRefresh true.
     * The callback value is cast unchecked to a list of EntityWorkInfo.
     */
    private fun getViewedWorks() {
        lifecycleScope.launch {
            viewedWorksGetter.getViewedWorks(
                refresh = true
            ) { viewedWorks ->
                @Suppress("UNCHECKED_CAST")
                updateViewedWorks(viewedWorks as List<EntityWorkInfo>, true)
            }
        }
    }

    private fun moveOnAuthorize() {
        owner?.openFragmentForce(SelectAuthVariantFragment.newInstance())
    }

    fun moveOnCatalogFragment() {
        owner?.showFragment(CatalogRubricsFragment())
    }

    fun moveOnUserProfile(userId: Long) {
        val bundle = Bundle()
        bundle.putLong("user_id", userId)

        val fragment = ProfileFragment.newInstance(bundle)
        owner?.openFragmentForce(fragment)
    }

    /**
     * Opens the work page for the tapped item unless that item is marked deleted. position indexes
     * both masterWorks and the built list, which have the same length and order, so it must lie
     * within masterWorks.
     */
    fun moveOnWorkPage(position: Int, masterWorks: List<ItemCartWork>) {
        if (isSelectedWorkNotAvailable(position, masterWorks)) return

        val works = createWorksList(masterWorks)
        if (works.isEmpty()) {
            return
        }
        val args = Bundle()
        args.putInt("position", position)
        args.putString("from_screen", SCREEN_NAME_FOR_ANALYTICS)
        // The work page receives this screen name and the endless block as its source.
        args.putString("from_block", "endless")

        owner?.openFragmentForce(WorkPageFragment.newInstance(works[position], args))
    }

    /**
     * The shown flag is set before the dialog is displayed, so later calls skip it. The cast needs
     * a MainActivity host.
     */
    fun showHelpDialogIfNeed() {
        if (!SettingsPersisted.isFirstStepCartHelpShown()) {
            SettingsPersisted.markFirstStepCartHelpShown()

            val args = Bundle()
            args.putInt("help_image_id", R.drawable.ic_favorite_help)
            args.putInt("help_text", R.string.first_cart_step_help_label)
            (activity as MainActivity).showDialogFragment(HelpDialog.newInstance(args))
        }
    }

    /**
     * Maps each cart work, in order, to an IndexingInfo with only the master id, item id and title
     * set, so positions match masterWorks.
     */
    private fun createWorksList(masterWorks: List<ItemCartWork>): List<IndexingInfo> {
        val works = mutableListOf<IndexingInfo>()
        for (work in masterWorks) {
            val entityInfo = IndexingInfo()

            entityInfo.userId = work.masterId
            entityInfo.itemId = work.objectId
            entityInfo.title = work.objectName
            works.add(entityInfo)
        }
        return works
    }

    private fun isSelectedWorkNotAvailable(
        selectedWorkPosition: Int,
        masterWorks: List<ItemCartWork>
    ): Boolean {
        return masterWorks[selectedWorkPosition].isDeleted
    }

    /**
     * Builds the second step bundle from the converted cart item. A discount is added only when it
     * is non-null and non-empty. target_window is forced non-null, and the items list must be
     * Serializable at runtime or the cast throws.
     */
    private fun createSecondStepBundle(
        item: EntityCartItem,
        settings: ItemPurchaseSettings
    ): Bundle {
        val bundle = Bundle()
        bundle.putBoolean(".from_regular_cart", fromRegularCart())
        bundle.putString("city", item.defaultCityStr)
        bundle.putInt("deliverymethod_id", item.deliveryMethodId)
        bundle.putInt("paymethod_id", item.payMethodId)
        bundle.putString("city_id", item.entityDefaultLocation.cityId)
        bundle.putLong("master_id", item.masterID)
        bundle.putSerializable("items", item.cartItemExtras as Serializable)
        bundle.putLong("time_show", item.timeShow)
        if (item.discount != null && item.discount!!.isNotEmpty()) {
            bundle.putString("discount", item.discount)
        }
        bundle.putString("target_window", settings.targetWindow!!)

        return bundle
    }

    /**
     * Returns at once, calling neither callback, when settings carry no discount modal data.
     * Otherwise the positive button calls success and the negative button calls error. The text
     * and the owner are forced non-null.
     */
    fun createBoxberryDialog(settings: ItemPurchaseSettings, success: () -> Unit, error: () -> Unit) {
        if (settings.discountModalWindowData == null) return
        DialogUtils.showTwoButtonDialog(
            context = owner!!,
            title = "",
            message = settings.discountModalWindowData?.text!!,
            positiveTitle = settings.discountModalWindowData!!.available_button,
            negativeTitle = settings.discountModalWindowData!!.canceled_button,
            onPositiveButtonClickListener = { _, _ ->
                success.invoke()
            },
            onNegativeButtonClickListener = { _, _ ->
                error.invoke()
            }
        )
    }

    /**
     * Logs the clean click, then asks for confirmation. Only the positive button shows progress
     * and starts clearCart; cancel does nothing.
     */
    private fun openClearCartDialog() {
        yandexAnalytics.sendYandexMetric(AppmetricaEventType.CART_SCREEN_CLEAN_CLICK)
        DialogUtils.showTwoButtonDialog(context = owner!!,
            title = owner!!.getString(R.string.clear_cart),
            message = owner!!.getString(R.string.clear_cart_text),
            positiveTitle = owner!!.getString(R.string.clear_it),
            negativeTitle = owner!!.getString(R.string.cancel),
            onPositiveButtonClickListener = { _, _ ->
                cartStateHandler?.showProgress()
                clearCart()
            },
            onNegativeButtonClickListener = { _, _ -> }
        )
    }

    /**
     * A true result reloads viewed works, empties the adapter's items on the main thread, then
     * refetches the cart. A false result and a failure are handled the same way: a retry message
     * and hidden progress. The owner!! calls here need a MainActivity host.
     */
    private fun clearCart() {
        viewLifecycleOwner.lifecycleScope.launch {
            clearCartUseCase().onSuccess { isCleared ->
                if (isCleared == true) {
                    getViewedWorks()
                    CartMasterAdapter.removeAllItems()
                    // Skips the refetch if the fragment has been detached by the time the result
                    // arrives.
                    if(activity != null){
                        getWorkStrategy?.refresh(this@CartFirstStepFragment, this@CartFirstStepFragment)
                    }
                } else {
                    DialogUtils.showMessage(owner!!.getString(R.string.error_try_again), owner!!)
                    cartStateHandler?.hideProgress()
                }
            }.onFailure {
                DialogUtils.showMessage(owner!!.getString(R.string.error_try_again), owner!!)
                cartStateHandler?.hideProgress()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first drops items from other menus before the cart menu is inflated.
        menu.clear()
        inflater.inflate(R.menu.menu_cart, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // The cart state handler sets up the inflated menu. Before onCreateView it is null, and
        // the menu stays as inflated.
        cartStateHandler?.initTopMenuState(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Sends the clean click through AppMetricaEvent here, in addition to the yandexAnalytics
        // call inside openClearCartDialog.
        if (item.itemId == R.id.menu_clear) {
            openClearCartDialog()
            val event = AppMetricaEvent()
            event.setEvent(AppmetricaEventType.CART_SCREEN_CLEAN_CLICK.id)
            sendAppMetricaEvent(event)
        }
        // Returns the super result even for the clear item, so the selection is not reported as
        // consumed here.
        return super.onOptionsItemSelected(item)
    }

    /**
     * A gift cart is not a root screen; blitz and regular carts are.
     */
    override fun isRootScreen() = !isGift

    override fun getBottomAppBarTab() = BottomNavButton.CART

    override fun getFragmentName(context: Context): String {
        // Blitz and gift carts share a title; only the regular cart uses the first step name.
        return if (isBlitz || isGift) {
            context.getString(R.string.blitz_screen_name)
        } else {
            context.getString(R.string.cart_first_step_screen_name)
        }
    }

    override fun getAnalyticFragmentName(context: Context): String {
        // Blitz is checked first, so a cart flagged both blitz and gift reports the blitz
        // analytics name.
        return when {
            isBlitz -> context.getString(R.string.blitz_firs_step_analytics_name)
            isGift -> context.getString(R.string.gift_first_step_analytics_name)
            else -> context.getString(R.string.cart_first_step_analytics_name)
        }
    }

    /**
     * Runs when the screen becomes current. It shows settings progress, refetches the cart while
     * attached, starts UserX recording and locks the drawer. The final cast needs a MainActivity
     * activity.
     */
    override fun onResumeFragment() {
        cartStateHandler?.showSettingsProgress()
        if (activity != null) {
            getWorkStrategy?.refresh(this, this)
        }
        UserX.startScreenRecording()
        (activity as MainActivity).lockDrawerUntilScreenChanged()
    }

    /**
     * The initial cart load only forwards counters and warnings to the host.
     */
    override fun onCartReceived(data: EntityDefaultData, list: List<EntityCartItem>, type: ResponseType) {
        updateUserData(data.entityNew, data.warningData, type)
    }

    /**
     * Also stops the refreshing state. Recommendation and bonus notification data exist only when
     * data is an EntityCalculateCartData; otherwise both handlers receive null.
     */
    override fun onRefreshCartCompleted(data: EntityDefaultData, items: List<EntityCartItem>, type: ResponseType) {
        updateUserData(data.entityNew, data.warningData, type)
        uiHandler?.stopRefreshing()
        val personalRecommendationData = (data as? EntityCalculateCartData)?.getPersonalRecommendationData()
        uiHandler?.initLoyaltyProgramNotification((data as? EntityCalculateCartData)?.getBonusesTopNotification())
        cartStateHandler?.checkCartState(items, personalRecommendationData)
    }

    /**
     * After a removal the viewed list is reloaded, counters are updated, the UI is notified and
     * the cart is refetched while attached.
     */
    override fun onRemoveCompleted(entityNew: EntityNew?, warningData: EntityWarningData?, type: ResponseType) {
        getViewedWorks()
        updateUserData(entityNew, warningData, type)
        uiHandler?.notifyWorksRemoved()
        if (activity != null) {
            getWorkStrategy?.refresh(this, this)
        }
    }

    override fun onConnectionError() {
        cartStateHandler?.hideProgressOnError()
    }

    /**
     * A removal failure hides only the settings progress, then lets the UI handler report it.
     */
    override fun onRemoveError() {
        cartStateHandler?.hideSettingsProgress()
        uiHandler?.notifyRemoveError()
    }

    /**
     * Cancels what the fragment started: bus subscriptions, three strategies, the UI handler and
     * work action jobs. Setting cartStateHandler to null makes later ?. callbacks do nothing.
     */
    override fun onDestroy() {
        rxBusSession.dispose()
        getAddressesStrategy?.cancel()
        calculateStrategy?.cancel()
        getWorkStrategy?.cancel()
        uiHandler?.destroy()
        cartStateHandler = null
        workActionHandler?.cancelJobs()
        super.onDestroy()
    }

    override fun canShowToolbarShadow() = true

    /**
     * Reports no pending actions, and back presses need no handling on this screen.
     */
    override fun hasNotEndedActions(): Boolean = false

    override fun notifyBackPressed() {}

    companion object {
        /**
         * The pay method id that counts as not online in the move-to-second-step event.
         */
        private const val NOT_ONLINE_PAY_METHOD_ID = 1
        private const val DEFAULT_CARD_ITEM_SIZE = 3

        /**
         * Passed as from_screen when a work page is opened from the cart.
         */
        const val SCREEN_NAME_FOR_ANALYTICS = "cart_screen"

        /**
         * Without arguments every getter returns its default: not blitz, not gift, ids 0 and an
         * empty title.
         */
        fun newInstance(): CartFirstStepFragment {
            return CartFirstStepFragment()
        }

        /**
         * The bundle supplies every argument getter above.
         */
        fun newInstance(bundle: Bundle): CartFirstStepFragment {
            val fragment = CartFirstStepFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
