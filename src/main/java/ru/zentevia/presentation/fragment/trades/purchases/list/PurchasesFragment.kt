package ru.zentevia.presentation.fragment.trades.purchases.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.databinding.FragmentBlitzDealsBinding
import ru.zentevia.presentation.fragment.deals.list.handler.DealsViewModel
import ru.zentevia.presentation.fragment.deals.list.handler.PurchasesRouter
import ru.zentevia.presentation.fragment.trades.purchases.list.handler.PurchasesFilterHandler
import ru.zentevia.presentation.fragment.trades.purchases.list.handler.PurchasesRequestController
import ru.zentevia.presentation.fragment.trades.purchases.models.UnpaidViewModel
import ru.zentevia.presentation.view.NoConnectionHolder
import unnamed.CommonCoordinator
import unnamed.MainActivityProvider
import unnamed.NavigationHelpers
import unnamed.PurchasesCallback
import unnamed.PurchasesDealHandler
import unnamed.PurchasesHost
import unnamed.SwitchLambda3
import unnamed.ToolbarHost

class PurchasesFragment : Fragment(), ToolbarHost {

    lateinit var uiHandler: DealsViewModel
    lateinit var filterHandler: PurchasesFilterHandler
    private val unpaidViewModel: UnpaidViewModel by viewModel()
    private var needsReload = true
    private val rxBusSession = RxBusSession()
    private val injectedService: CommonCoordinator by inject()
    private var requestController: PurchasesRequestController? = null
    private var mainActivity: MainActivity? = null
    private var noConnectionHolder: NoConnectionHolder? = null
    var binding: FragmentBlitzDealsBinding? = null
    override fun isBottomNavVisible() = true
    override fun onResumeFragment() {
        // A new controller replaces the previous one on every call. Until the first call,
        // requestController is null and reload requests are no-ops.
        requestController = PurchasesRequestController(
            fragment = this,
            purchasesCallback = object : PurchasesCallback {
                override fun onLoadComplete() {
                    // Load callbacks can arrive after the fragment is detached. Updating the
                    // refresh indicator or uiHandler then is skipped.
                    if (isAdded) {
                        binding?.swipeRefreshLayout?.isRefreshing = false
                        uiHandler.onLoadComplete()
                    }
                }

                override fun onReloadComplete(items: List<Any?>) {
                    if (!isAdded) return
                    val controller = requestController
                    // Identity, not equality: only a result for the list the current controller
                    // holds is applied. Results for any other list instance are dropped.
                    if (items === controller?.list) {
                        binding?.swipeRefreshLayout?.isRefreshing = false
                        filterHandler.populateFiltersUsage(requestController)
                    }
                }

                override fun onAppendComplete(items: List<Any?>) {
                    if (isAdded && items === requestController?.list) {
                        // The fragment can still be added after onDestroyView has cleared the
                        // binding, so this returns without touching views.
                        val binding = binding ?: return
                        val deals = binding.deals
                        filterHandler.populateFiltersUsage(requestController)
                        if (deals?.adapter != null) {
                            // Assumes the items were already added to the end of the list. With 30
                            // items after appending 10, the inserted range starts at 30 - 10 = 20
                            // and spans 10 positions.
                            deals.adapter!!.notifyItemRangeInserted(
                                requestController!!.list.size - items.size,
                                items.size
                            )
                        }
                    }
                }
            }
        )
    }
    override fun resolveTitle(context: Context) =
        NavigationHelpers.getStringResource(context, R.string.menu_purchases)
    override fun getBottomNavButton() = BottomNavButton.NONE
    override fun isCollapsed() = true
    override fun clearSelection() = Unit
    override fun isBackEnabled() = false
    override fun isScrollable() = true
    override fun getSubtitle() = ""
    override fun isFilterVisible() = false
    override fun isSearchVisible() = true
    override fun getLastSearchTab(): LastSelectedSearchTab =
        LastSelectedSearchTab.WORKS
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE
    override fun resetToolbar() = Unit
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBlitzDealsBinding.inflate(inflater, container, false)
        val b = binding!!
        b.imageView?.setOnClickListener { showNotificationWarningPopup() }
        b.switchView?.setOnClickListener { updateNotificationPreference() }
        noConnectionHolder = b.noConnection?.holder
        // Throws ClassCastException if the host activity is not MainActivity.
        val ma = activity as MainActivity
        mainActivity = ma
        CartHandler(context, object : MainActivityProvider {
            override fun getMainActivity() = mainActivity
        })
        filterHandler = PurchasesFilterHandler(fragmentImpl = ma,
            binding = b, fragment = object : PurchasesHost {
                override fun getFragment() = this@PurchasesFragment
            })
        uiHandler = DealsViewModel(
            context = requireContext(),
            fragment = this,
            binding = b,
            router = PurchasesRouter(activity as MainActivity),
            callback = object : MainActivityProvider {
                override fun getMainActivity() = mainActivity
            },
            dealTypeCallback = object :
                SwitchLambda3<String, String, Boolean, Unit> {
                // The order is remapped on purpose. The message becomes the label and the title
                // becomes the path, and handleSupport receives them as (tabId, label, path,
                // threeDotsMode).
                override fun invoke(
                    message: String, title: String, hour24: Boolean,
                ) = openSupportTab("support", title, hour24, message)
            },
            onImageLoadComplete = object : PurchasesDealHandler {
                override fun onComplete(arg1: Any?, arg2: Long) =
                    Unit
            },
            searchClicked = object : PurchasesDealHandler {
                override fun onComplete(arg1: Any?, arg2: Long) =
                    Unit
            }
        )
        // Resetting page to 0 makes the reload start from the first page rather than appending.
        // The flag and uiHandler reset run even if no controller exists yet.
        rxBusSession.subscribeMessage("purchase_status_changed") {
            requestController?.run {
                page = 0
                loadPurchases()
            }
            needsReload = true
            uiHandler.reset()
        }
        return b.root
    }

    private fun openSupportTab(
        tabId: String,
        path: String,
        threeDotsMode: Boolean,
        label: String,
    ) {
        mainActivity?.handleSupport(tabId, label, path, threeDotsMode)
    }
    override fun onDestroyView() {
        // Disposing here ends the subscription made in onCreateView, so a recreated view does not
        // get a second live subscription.
        rxBusSession.dispose()
        // Views must not be held past the view lifecycle. Every later access goes through
        // binding?.
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        val controller = requestController
        // The notification banner is shown only when it is due and notifications are disabled
        val vis = if (controller != null && PurchasesRequestController.isNotificationBannerDue()) {
            val enabled = NotificationManagerCompat
                .from(requireContext()).areNotificationsEnabled()
            if (!enabled) View.VISIBLE else View.GONE
        } else View.GONE
        binding?.secondLayout?.visibility = vis
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle, so events stop once the view is destroyed.
        // needsReload is set for every event, but a first-page reload happens only when payment is
        // needed.
        unpaidViewModel.eventFlow.bind(viewLifecycleOwner) { needsPayment ->
            needsReload = true
            if (needsPayment) {
                requestController?.run {
                    page = 0
                    loadPurchases()
                }
            }
        }
    }

    companion object {
        val PURCHASE_STATUS_CHANGED = "purchase_status_changed"
    }
}
