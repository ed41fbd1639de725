/*
 * Runs the first cart step: it loads the cart, shows it grouped by master, recalculates prices
 * when purchase settings change and sends the chosen master's order on to the second step. The
 * fragment builds a CartStateHandler for the empty, progress and error states and a UIHandler for
 * the list. It then gets its get-cart, calculate, next-step and address strategies from
 * FirstStepFactory. Server replies come back through GetWorkResponseListener and are passed to the
 * two handlers. User actions flow back through the handler listeners into navigation or strategy
 * calls.
 */
package ru.zentevia.fragment.cart.first

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import java.io.Serializable
import java.util.ArrayList
import ru.zentevia.R
import ru.zentevia.dao.WorkIdsDatabase
import ru.zentevia.fragment.authorization.AuthRegFragment
import ru.zentevia.fragment.cart.first.converter.CartItem
import ru.zentevia.fragment.cart.first.converter.ItemCartWork
import ru.zentevia.fragment.cart.first.converter.ItemPurchaseSettings
import ru.zentevia.fragment.cart.first.converter.performRecalculateConverting
import ru.zentevia.fragment.cart.first.converter.quantityChangedItems
import ru.zentevia.fragment.cart.first.converter.toCartItems
import ru.zentevia.fragment.cart.first.converter.toEntityCartItem
import ru.zentevia.fragment.cart.first.handler.CartStateHandler
import ru.zentevia.fragment.cart.first.handler.UIHandler
import ru.zentevia.fragment.cart.first.strategy.FirstStepFactory
import ru.zentevia.fragment.cart.first.strategy.addresses.GetAddressesStrategy
import ru.zentevia.fragment.cart.first.strategy.addresses.PaypalGetAddressesStrategy
import ru.zentevia.fragment.cart.first.strategy.calculate.CalculateStrategy
import ru.zentevia.fragment.cart.first.strategy.calculate.OnRecalculateListener
import ru.zentevia.fragment.cart.first.strategy.getwork.GetWorkResponseListener
import ru.zentevia.fragment.cart.first.strategy.getwork.GetWorkStrategy
import ru.zentevia.fragment.cart.first.strategy.nextstep.GoToNextStepStrategy
import ru.zentevia.fragment.cart.first.strategy.nextstep.PaypalNextStepStrategy
import ru.zentevia.fragment.cart.second.CartSecondStepFragmentSelector
import ru.zentevia.fragment.cart.third.CartThirdStepFragment
import ru.zentevia.fragment.collage.CollageFragment
import ru.zentevia.fragment.help.HelpDialog
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.mastershop.MasterShopFragment
import ru.zentevia.fragment.profile.ProfileFragment
import ru.zentevia.fragment.workpage.WorkPageFragment
import ru.zentevia.fragment.workpage.model.IndexingInfo
import ru.zentevia.nav.BottomNavButton
import ru.zentevia.persisted.Settings
import ru.zentevia.persisted.User
import ru.zentevia.server.lmService
import ru.zentevia.server.sendAppMetricaEvent
import ru.zentevia.server.entities.AppMetricaEvent
import ru.zentevia.server.entities.AppmetricaEventType
import ru.zentevia.server.entities.EntityDefaultData
import ru.zentevia.server.entities.EntityNew
import ru.zentevia.server.entities.EntityWarningData
import ru.zentevia.server.entities.cart.firststep.EntityCartItem
import ru.zentevia.server.entities.cart.firststep.EntityErrorModalFroMinPriceData
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.dialog.DialogUtils
import ru.zentevia.utils.ext.consume
import ru.zentevia.utils.ext.openLinkInBrowser
import server.ResponseType

/**
 * Acts as the screen's fragment, the navigation callback for MainActivity and the receiver of cart
 * load, refresh and remove results from GetWorkStrategy.
 */
class CartFirstStepFragment : Fragment(), NamedFragmentCallback, GetWorkResponseListener {

    /**
     * Holds the bus subscription made in onActivityCreated and is disposed in onDestroy.
     */
    private val rxBusSession = RxBusSession()
    /**
     * Stops onActivityCreated from subscribing to REDIRECT_MASTER_SHOP a second time on the same
     * instance.
     */
    private var redirectSubscribed = false

    /**
     * These collaborators are set in onCreateView and reached through safe calls, so a callback
     * before they are set does nothing.
     */
    private var cartStateHandler: CartStateHandler? = null
    private var getWorkStrategy: GetWorkStrategy? = null
    private var goToNextStepStrategy: GoToNextStepStrategy? = null
    private var getAddressesStrategy: GetAddressesStrategy? = null
    private var calculateStrategy: CalculateStrategy? = null
    private var uiHandler: UIHandler? = null

    /**
     * Master of the last order sent to checkout, stored by proceedButtonPerformPurchaseClicked and
     * used when redirectMasterShop loads the master shop by id.
     */
    private var mMasterId: Long = 0L

    var owner: MainActivity? = null

    /**
     * False when the fragment has no arguments or the flag is missing.
     */
    val isBlitz: Boolean
        get() = arguments != null && arguments!!.getBoolean(IS_BLITZ)

    /**
     * Falls back to 0 when there are no arguments or no WORK_ID entry.
     */
    val workId: Long
        get() = if (arguments != null) arguments!!.getLong(WORK_ID, 0) else 0

    /**
     * The handlers are built before the factory, and the first getCart runs last, so replies
     * always find uiHandler and cartStateHandler in place.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_cart_first_step, container, false)
        owner = activity as MainActivity
        setHasOptionsMenu(true)

        cartStateHandler = CartStateHandler(owner!!, root, object : CartStateHandler.Listener {
            override fun onStartPurchaseButtonClick() {
                moveOnCollageFragment()
            }

            override fun onNeedShowCart(items: List<EntityCartItem>) {
                // Every item goes through CalculateStrategy.analysisMasterWorks before it is
                // converted, so the converted list reflects that analysis.
                items.forEach { CalculateStrategy.analysisMasterWorks(it) }
                val cartItems = items.toCartItems(isBlitz)
                uiHandler?.updateCartList(cartItems)
            }
        })

        // An anonymous subclass, so onItemsRemoved can be overridden next to the listener.
        this.uiHandler = object : UIHandler(this, root, isBlitz, object : UIHandler.Listener {
            override fun onRefreshRequest() {
                // A detached fragment sends no refresh request.
                if (activity == null) {
                    return
                }

                getWorkStrategy?.refresh(this@CartFirstStepFragment, this@CartFirstStepFragment)
            }

            override fun onProfileClick(userId: Long) {
                moveOnUserProfile(userId)
            }

            override fun onNeedRemoveRequest(works: String) {
                cartStateHandler?.showSettingsProgress()
                if (activity == null) {
                    return
                }

                getWorkStrategy?.removeItems(this@CartFirstStepFragment, this@CartFirstStepFragment, works)
            }

            override fun onWorkPageMovingClick(position: Int, masterWorks: List<ItemCartWork>) {
                moveOnWorkPage(position, masterWorks)
            }

            override fun onNeedCheckCartState(items: List<CartItem>) {
                cartStateHandler?.checkConvertedCartState(items)
            }

            // Turns the section's settings and works into one EntityCartItem and passes only the
            // works whose quantity changed, so the strategy can recalculate that master alone.
            override fun onNeedCartCalculate(position: Int, itemPurchaseSettings: ItemPurchaseSettings, itemCartWorks: List<ItemCartWork>) {
                val cartItem: EntityCartItem = itemPurchaseSettings.toEntityCartItem(itemCartWorks)
                val changedItems = itemCartWorks.quantityChangedItems()
                calculateStrategy?.performCartCalculate(cartItem, changedItems, itemPurchaseSettings)
            }

            override fun onNeedMoveSecondCartStep(settings: ItemPurchaseSettings, masterWorks: List<ItemCartWork>) {
                proceedButtonPerformPurchaseClicked(settings, masterWorks)
            }

            // Only the locally saved counter is lowered here, and only when there is no user id;
            // with an id the counters arrive through updateUserData.
            override fun onNeedDecrementUserCounter() {
                if (!User.hasUserId()) {
                    User.saveCartCounter(User.cartCounter - 1)
                }
            }

            override fun onNeedShowSettingsProgress() {
                cartStateHandler?.showSettingsProgress()
            }

            override fun onNeedHideSettingsProgress() {
                cartStateHandler?.hideSettingsProgress()
            }

        }) {
            // The help dialog is considered only when the removed section held more than one work.
            override fun onItemsRemoved(hasMoreThenOneWork: Boolean) {
                if (hasMoreThenOneWork) {
                    showHelpDialogIfNeed()
                }
            }
        }

        // Copies the server's recalculated fields into the section's settings, rebuilds that
        // master's rows with performRecalculateConverting and replaces only that master in the
        // list.
        val recalculateListener = object : OnRecalculateListener {
            override fun onMasterItemRecalculated(cartItem: EntityCartItem, itemPurchaseSettings: ItemPurchaseSettings) {
                itemPurchaseSettings.minPriceData = cartItem.masterMinPriceData
                itemPurchaseSettings.loyaltyDiscountBlock = cartItem.loyaltyDiscountBlock
                itemPurchaseSettings.cityDeliveryErrorLabel = cartItem.cityDeliveryError
                itemPurchaseSettings.paymentHint = cartItem.paymentHint
                itemPurchaseSettings.deliveryHint = cartItem.deliveryHint
                itemPurchaseSettings.showPricesBlock = cartItem.showPricesBlock
                itemPurchaseSettings.targetWindow = cartItem.targetWindow
                itemPurchaseSettings.disclaimer = cartItem.disclaimer
                // With no default location on the settings this safe call skips the city id, while
                // defaultCityStr on the next line is still copied.
                itemPurchaseSettings.entityDefaultLocation?.cityId = cartItem.defaultLocData
                itemPurchaseSettings.defaultCityStr = cartItem.defaultCityStr

                val list = performRecalculateConverting(cartItem, isBlitz, itemPurchaseSettings)

                uiHandler?.updateMasterItem(cartItem.masterID, list)
            }

            override fun onError() {
                cartStateHandler?.hideSettingsProgress()
            }
        }

        // Flushes cached work ids to the database before any strategy is created or a request is
        // sent.
        WorkIdsDatabase.writeCacheToDb()
        // Strategies come from a factory chosen by this fragment, so blitz and regular carts can
        // get different request logic.
        val factory = FirstStepFactory.createFactory(this)
        calculateStrategy = factory.getCalculateStrategy(recalculateListener)
        getWorkStrategy = factory.getWorkStrategy
        goToNextStepStrategy = factory.getGoToNextStepStrategy(owner!!)
        getAddressesStrategy = factory.getAddressesStrategy

        // The initial load is skipped if the fragment is already detached.
        if (activity != null) {
            getWorkStrategy?.getCart(this, this@CartFirstStepFragment)
        }

        return root
    }

    /**
     * Forwards server news, warnings and response type to MainActivity so its counters stay
     * current.
     */
    private fun updateUserData(entityNew: EntityNew?, warningData: EntityWarningData?, type: ResponseType?) {
        owner?.tryUpdateCounters(entityNew, warningData, type)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The subscription is made once per instance; the rxBusSession field keeps it until
        // onDestroy.
        if (!redirectSubscribed) {
            redirectSubscribed = true
            rxBusSession.listen<Boolean>(REDIRECT_MASTER_SHOP) { redirectMasterShop(it) }
        }

        // The notice appears from a counter of 50 up, so 50 shows it and 49 does not. A missing
        // context makes the first lookup null and returns before any dialog.
        if (User.cartCounter >= 50) {
            val message = context?.getString(R.string.too_many_items_ic_cart) ?: return
            val cartLinkOpenMessage = context?.getString(R.string.too_many_items_in_cart_goto).orEmpty()
            val cancel = context!!.getString(R.string.cancel)
            DialogUtils.showMessageWithTwoButton(message, context!!, cartLinkOpenMessage, cancel) { dialog, which ->
                context?.openLinkInBrowser("https://www.shop.example/cart")
            }
        }
    }

    /**
     * A true flag opens the shop straight from this fragment's arguments. False or null instead
     * loads the shop for mMasterId, with progress shown until the shop fragment is ready.
     */
    private fun redirectMasterShop(hasProfileBundle: Boolean?) {
        if (hasProfileBundle == true) {
            arguments?.let { owner?.showFragmentForce(MasterShopFragment.newInstance(it)) }
            return
        }

        fun showMasterShopFragment() {
            cartStateHandler?.showSettingsProgress()
            MasterShopFragment.newInstance(owner, mMasterId) {
                cartStateHandler?.hideSettingsProgress()
                owner?.showFragmentForce(it)
            }
        }
        showMasterShopFragment()
    }

    /**
     * The blitz flag comes from the caller, which passes settings.isBlitz. In blitz mode the
     * factory strategies are replaced by the Paypal ones, but only when owner is present.
     */
    private fun moveOnSecondStep(isBlitz: Boolean, bundle: Bundle?) {
        var getAddresses = getAddressesStrategy
        var nextStep = goToNextStepStrategy

        if (isBlitz) {
            owner?.let {
                nextStep = PaypalNextStepStrategy(it)
                getAddresses = PaypalGetAddressesStrategy(this)
            }
        }

        // Hides the progress that proceedButtonPerformPurchaseClicked showed before opening the
        // second step.
        val listener = object : CartSecondStepFragmentSelector.Listener {
            override fun onResponse() {
                cartStateHandler?.hideSettingsProgress()
            }
        }

        // The selector is created for its effects and not stored.
        CartSecondStepFragmentSelector(this, getAddresses!!, nextStep!!, bundle, listener)
    }

    /**
     * Three outcomes follow. Without a user id it opens authorization. With an empty
     * needAnotherPrice it logs a metrics event and moves on. Otherwise it asks the server for the
     * minimum-price dialog text.
     */
    private fun proceedButtonPerformPurchaseClicked(settings: ItemPurchaseSettings, masterWorks: List<ItemCartWork>) {
        mMasterId = settings.masterId
        // A null minPriceData gives empty strings, which counts as the minimum price being met.
        val needAnotherPrice = settings.minPriceData?.needAnotherPrice.orEmpty()
        val minMoneyForMaster = settings.minPriceData?.minPrice.orEmpty()
        if (User.hasUserId()) {
            if (needAnotherPrice.isEmpty()) {
                cartStateHandler?.showSettingsProgress()
                val cartItem = settings.toEntityCartItem(masterWorks)
                val secondStepBundle = cartItem.createSecondStepBundle(fromRegularCart(), settings)

                val metricaEvent = AppMetricaEvent().apply {
                    val eventType: AppmetricaEventType
                    eventType = if (settings.isBlitz) {
                        AppmetricaEventType.BLITZ_MOVE_TO_SECOND_STEP_CLICK
                    } else {
                        AppmetricaEventType.BUY_MOVE_TO_SECOND_STEP
                    }

                    event = eventType.id
                    // The JSON is built by hand. For example, delivery 3, payment 5 and city "77"
                    // give {"delivery_method_id":"3","payment_method_id":"5","city_id":"77"}.
                    params = "{\"delivery_method_id\":\"${cartItem.deliveryMethodId}\"," +
                            "\"payment_method_id\":\"${cartItem.payMethodId}\"," +
                            "\"city_id\":\"${cartItem.entityDefaultLocation.cityId}\"}"
                }

                sendAppMetricaEvent(metricaEvent)
                moveOnSecondStep(settings.isBlitz, secondStepBundle)
            } else {
                // The request type is 2 for a blitz cart and 1 otherwise, taken from the
                // fragment's isBlitz rather than from settings.
                val forwhat = if (isBlitz) 2 else 1
                // Does nothing if the reply arrives after the fragment lost its context; the
                // dialog's confirm button opens that master's shop.
                fun onRequest(result: EntityErrorModalFroMinPriceData, type: ResponseType?) {
                    val ctx = context ?: return
                    val errorData = result.errorModalFroMinPriceData
                    DialogUtils.showMessageWithTwoButton(errorData.modalText, ctx,
                            errorData.buttonToShopLabel, errorData.buttonCancelLabel) { dialog, which ->
                        MasterShopFragment.newInstance(owner, settings.masterId) { owner?.showFragmentForce(it) }
                    }
                }

                // The failure handler is empty, so a failed request shows nothing.
                lmService.getErrorModalForMinPrice(forwhat, minMoneyForMaster, needAnotherPrice)
                        .consume(::onRequest) {}
            }
        } else {
            moveOnAuthorize()
        }
    }

    private fun fromRegularCart(): Boolean {
        return !isBlitz
    }

    private fun moveOnAuthorize() {
        val fragment = AuthRegFragment.newInstance()
        owner?.openFragmentForce(fragment)
    }

    private fun moveOnCollageFragment() {
        owner?.openFragment(CollageFragment.newInstance())
    }

    /**
     * ProfileFragment receives the id under the "user_id" key.
     */
    private fun moveOnUserProfile(userId: Long) {
        val bundle = Bundle()
        bundle.putLong("user_id", userId)
        val profileFragment = ProfileFragment.newInstance(bundle)
        owner?.openFragmentForce(profileFragment)
    }

    /**
     * The position must be a valid index into masterWorks. Tapping a work marked not available, or
     * having an empty works list, opens nothing.
     */
    private fun moveOnWorkPage(position: Int, masterWorks: List<ItemCartWork>) {
        if (isSelectedWorkNotAvailable(position, masterWorks)) {
            return
        }

        val works = createWorksList(masterWorks)

        if (works.isEmpty()) {
            return
        }

        val bundle = Bundle()
        bundle.putInt("position", position)

        owner?.openFragmentForce(WorkPageFragment.getInstance(works, bundle))
    }

    /**
     * The flag is marked before the dialog opens, so the help is shown at most once, even if
     * opening fails.
     */
    fun showHelpDialogIfNeed() {
        if (Settings.isFirstStepCartHelpShown.not()) {
            Settings.markFirstStepCartHelpShown()
            val bundle = Bundle().apply {
                putInt("help_image_id", R.drawable.ic_favorite_help)
                putInt("help_text", R.string.first_cart_step_help_label)
            }

            val dialog = HelpDialog.newInstance(bundle)
            (activity as MainActivity).openDialogFragment(dialog)
        }
    }

    /**
     * Maps each cart work, in order, to an IndexingInfo of master id, object id and name, so list
     * positions match the tapped position.
     */
    private fun createWorksList(masterWorks: List<ItemCartWork>): List<IndexingInfo> {
        val list = ArrayList<IndexingInfo>()
        masterWorks.forEach {
            list.add(IndexingInfo().apply {
                userId = it.masterId
                itemId = it.objectId
                title = it.objectName
            })
        }
        return list
    }

    /**
     * An index outside masterWorks throws IndexOutOfBoundsException.
     */
    private fun isSelectedWorkNotAvailable(selected: Int, masterWorks: List<ItemCartWork>): Boolean {
        return masterWorks[selected].isNotAvailable
    }

    /**
     * Packs the order for the later steps. discount is added only when non-null and non-empty, and
     * settings.targetWindow must be non-null or the !! throws.
     */
    private fun EntityCartItem.createSecondStepBundle(fromRegularCart: Boolean, settings: ItemPurchaseSettings): Bundle {
        return Bundle().apply {
            putBoolean(CartThirdStepFragment.FROM_REGULAR_CART, fromRegularCart)
            putString("city", defaultCityStr)
            putInt("deliverymethod_id", deliveryMethodId)
            putInt("paymethod_id", payMethodId)
            putString("city_id", entityDefaultLocation.cityId)
            putLong("master_id", masterID)
            putSerializable("items", cartItemExtras as Serializable)
            putLong("time_show", timeShow)
            discount?.let { if (it.isNotEmpty()) putString("discount", it) }
            putString("target_window", settings.targetWindow!!)
        }
    }

    override fun getBottomAppBarTab(): BottomNavButton = BottomNavButton.CART

    override fun getFragmentName(context: Context): String {
        return if (isBlitz) {
            context.getString(R.string.blitz_screen_name)
        } else {
            context.getString(R.string.cart_first_step_screen_name)
        }
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return if (isBlitz) {
            context.getString(R.string.blitz_firs_step_analytics_name)
        } else {
            context.getString(R.string.cart_first_step_analytics_name)
        }
    }

    override fun canShowToolbarShadow(): Boolean = true

    override fun hasNotEndedActions(): Boolean = false

    /**
     * Runs a refresh with progress on every resume, then locks the activity's drawer until the
     * screen changes.
     */
    override fun onResumeFragment() {
        cartStateHandler?.showSettingsProgress()
        if (activity != null) {
            getWorkStrategy?.refresh(this, this@CartFirstStepFragment)
        }

        // Casts the activity directly, so this needs the fragment to be attached to a
        // MainActivity.
        val owner = activity as MainActivity
        owner.lockDrawerUntilScreenChanged()
    }

    override fun isRootScreen(): Boolean {
        return true
    }

    override fun notifyBackPressed() {}

    /**
     * Replies to the initial getCart: counters are updated first, then the handler decides which
     * cart state to show.
     */
    override fun onCartReceived(data: EntityDefaultData, list: List<EntityCartItem>, type: ResponseType?) {
        updateUserData(data.entityNew, data.warningData, type)
        cartStateHandler?.checkCartState(list)
    }

    /**
     * Same as onCartReceived, but also stops the pull-to-refresh indicator started by
     * onRefreshRequest.
     */
    override fun onRefreshCartCompleted(data: EntityDefaultData, items: List<EntityCartItem>, type: ResponseType?) {
        updateUserData(data.entityNew, data.warningData, type)
        uiHandler?.stopRefreshing()
        cartStateHandler?.checkCartState(items)
    }

    /**
     * After a removal the UI is told first, which may show the help dialog, and then the cart is
     * reloaded to show the server's state.
     */
    override fun onRemoveCompleted(entityNew: EntityNew?, warningData: EntityWarningData?, type: ResponseType?) {
        updateUserData(entityNew, warningData, type)

        uiHandler?.notifyWorksRemoved()

        if (activity != null) {
            getWorkStrategy?.refresh(this, this@CartFirstStepFragment)
        }
    }

    override fun onConnectionError() {
        cartStateHandler?.hideProgressOnError()
    }

    /**
     * Hides the progress shown by onNeedRemoveRequest and lets the list react to the failed
     * removal.
     */
    override fun onRemoveError() {
        cartStateHandler?.hideSettingsProgress()
        uiHandler?.notifyRemoveError()
    }

    /**
     * Disposes the bus and cancels every strategy except the next-step one, then releases both
     * handlers.
     */
    override fun onDestroy() {
        rxBusSession.dispose()
        getAddressesStrategy?.cancel()
        calculateStrategy?.cancel()
        getWorkStrategy?.cancel()
        uiHandler?.destroy()
        cartStateHandler?.onDestroy()
        super.onDestroy()
    }

    companion object {
        const val REDIRECT_MASTER_SHOP = "REDIRECT_MASTER_SHOP"

        /**
         * Keys are prefixed with the class's canonical name so they do not clash with other bundle
         * entries.
         */
        val IS_BLITZ = CartFirstStepFragment::class.java.canonicalName + ".IS_BLITZ"
        val WORK_ID = CartFirstStepFragment::class.java.canonicalName + ".WORK_ID"

        /**
         * Without a bundle, isBlitz is false and workId is 0.
         */
        fun newInstance(): CartFirstStepFragment = CartFirstStepFragment()
        fun newInstance(bundle: Bundle) = CartFirstStepFragment().apply { arguments = bundle }
    }
}
