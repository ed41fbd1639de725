/*
 * Shows the user's purchase list by creating a filter handler, a deals view model and a request
 * controller in onCreateView and wiring them together through callbacks. A filter change or the
 * view model's first callback disables the filter bar and asks the controller for data. The
 * controller's listener re-enables the bar, fills the list or shows a not-found label, and hides
 * or shows the no-connection overlay. A bus subscription refreshes the list when a purchase status
 * changes, and onDestroy disposes it and cancels requests.
 */
package ru.zentevia.fragment.trades.purchases.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import ru.zentevia.R
import ru.zentevia.databinding.FragmentBlitzDealsBinding
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.main.NamedFragmentCallback
import ru.zentevia.fragment.trades.purchases.list.handler.PurchasesFilterHandler
import ru.zentevia.fragment.trades.purchases.list.handler.PurchasesRequestController
import ru.zentevia.fragment.trades.purchases.list.types.PurchaseFilterType
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment
import ru.zentevia.server.entities.deals.EntityDeal
import ru.zentevia.server.entities.deals.own.EntityOwnPurchaseData
import ru.zentevia.ui.deal.list.handler.DealsViewModel
import ru.zentevia.ui.deal.list.handler.PurchasesRouter
import ru.zentevia.ui.view.NoConnectionHolder
import ru.zentevia.utils.RxBusSession
import ru.zentevia.utils.cart.CartHandler

import server.ResponseType

class PurchasesFragment : Fragment(), NamedFragmentCallback {

    private var noConnectionHolder: NoConnectionHolder? = null
    private var requestController: PurchasesRequestController? = null
    private val rxBusSession = RxBusSession()
    private var owner: MainActivity? = null

    private lateinit var cartHandler: CartHandler
    private lateinit var filterHandler: PurchasesFilterHandler
    private lateinit var uiHandler: DealsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets this fragment contribute to the options menu, which the CartHandler callback
        // invalidates through the owner activity.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentBlitzDealsBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_blitz_deals, container, false)
        noConnectionHolder = binding.noConnectionLayout?.noConnectionOverlay
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        owner = activity as MainActivity
        cartHandler = CartHandler({ context }, { owner?.invalidateOptionsMenu() })
        // The listener uses uiHandler and requestController, which are assigned below. It must not
        // fire before they are set, or the lateinit uiHandler throws.
        filterHandler = PurchasesFilterHandler(owner, binding,
            object : PurchasesFilterHandler.Listener {
                override fun onPurchasesStatusChanged(type: PurchaseFilterType) {
                    // Clears old rows and disables the filter bar before the request starts, so no
                    // second change can start while it runs. Every controller callback re-enables
                    // the bar.
                    uiHandler.clear()
                    filterHandler.disable()
                    requestController?.refreshListWithType(type)
                }
            })
        // context!! throws if the fragment is not attached. The first lambda requests more
        // purchases through getPurchases, and the second opens the tapped deal.
        uiHandler = DealsViewModel(context!!, binding, PurchasesRouter(activity as MainActivity),
            {
                filterHandler.disable()
                requestController?.getPurchases()
            },
            { _, item -> moveOnPurchasePage(item) })
        requestController = PurchasesRequestController(this, object :
            PurchasesRequestController.Listener {
            override fun onFirstRequestComplete(data: EntityOwnPurchaseData, type: ResponseType) {
                // With deals present, the filter bar is initialised with the digital-goods flag
                // and the list is filled. With none, only the not-found label is shown.
                if (data.entityDeals.deals.isNotEmpty()) {
                    filterHandler.init(data.entityDeals.isHasDigitalGoods)
                    filterHandler.showFilterBar()
                    uiHandler.updateDealsList(data)
                } else {
                    // Filter bar stays available when other filters still have purchases
                    if (data.entityDeals.totalFoundAll > 0) {
                        filterHandler.init(data.entityDeals.isHasDigitalGoods)
                        filterHandler.showFilterBar()
                    }
                    // The label comes from the filter type currently selected, so each filter can
                    // show its own empty message.
                    uiHandler.showNotFoundLabel(filterHandler.filterType.notFoundLabelId)
                }
                // Re-enabled in success, in more data and in error, matching each disable before a
                // request.
                filterHandler.enable()
                NoConnectionHolder.hideHolder(noConnectionHolder)
            }

            override fun onPurchasesReceived(data: EntityOwnPurchaseData, type: ResponseType) {
                filterHandler.enable()
                uiHandler.updateDealsList(data)
                NoConnectionHolder.hideHolder(noConnectionHolder)
            }

            override fun onRequestError() {
                filterHandler.enable()
                NoConnectionHolder.showHolderIfConnectionLost(noConnectionHolder)
            }
        })
        subscribeToRxBus()
        return binding.root
    }

    /**
     * Packs the deal id, title, merchant id and puid into a Bundle and forces the owner to open
     * the purchase page.
     */
    private fun moveOnPurchasePage(item: EntityDeal) {
        val bundle = Bundle()
        bundle.putLong("purchase_id", item.dealId)
        bundle.putString("purchase_title", item.title)
        bundle.putLong("user_id", item.merchantId)
        bundle.putString("puid", item.puid)
        val fragment = PurchaseFragment.newInstance(bundle)
        owner?.openFragmentForce(fragment)
    }

    /**
     * As a root screen with no pending actions, this fragment does nothing extra on back press.
     */
    override fun hasNotEndedActions() = false

    override fun notifyBackPressed() {

    }

    override fun isRootScreen() = true

    override fun getFragmentName(context: Context): String {
        return context.getString(R.string.purchases_screen_name)
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return context.getString(R.string.purchases_analytics_name)
    }

    override fun canShowToolbarShadow() = true

    override fun onResumeFragment() {

    }

    private fun subscribeToRxBus() {
        rxBusSession.listen(PURCHASE_STATUS_CHANGED) { onPurchaseStatusChanged() }
    }

    /**
     * Reloads from the first page and empties the shown list, so stale statuses are not kept
     * alongside new data.
     */
    private fun onPurchaseStatusChanged() {
        requestController?.refreshList()
        uiHandler.clear()
    }

    override fun onDestroy() {
        // Releases the bus subscription and cancels pending requests before the fragment is
        // destroyed.
        rxBusSession.dispose()
        requestController?.cancel()
        super.onDestroy()
    }

    companion object {
        /**
         * The private setter leaves the event key readable but not changeable from outside.
         * Senders post this key to trigger a refresh.
         */
        var PURCHASE_STATUS_CHANGED = "purchase_status_changed"
            private set
        fun newInstance() = PurchasesFragment()
    }
}
