/*
 * Shows the purchases list, wiring the view binding into a filter handler and a deals view model
 * that handles retry, item clicks, deal opening and list changes. A request controller is rebuilt
 * on every resume and does the actual reloading: it is reset to page 0 and asked to load purchases
 * when a "purchase_status_changed" bus message arrives or when the unpaid view model emits true.
 * The bus subscription lives from onCreateView until onDestroyView, which also clears the binding.
 * The toolbar callbacks return fixed values: a menu_purchases title, visible bottom navigation and
 * search, and a hidden filter.
 */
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
import unnamed.AppHelpers
import unnamed.NoArgAction2
import unnamed.PushBannerClickListener
import unnamed.PurchasesFragmentAction
import unnamed.SuspendFunction2
import ru.zentevia.core.networking.entities.deals.EntityDeal
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment
import unnamed.PurchasesDealHandler
import unnamed.PurchasesHost
import unnamed.ToolbarHost

class PurchasesFragment : Fragment(), ToolbarHost {

    /**
     * Assigned in onCreateView before the bus subscription that calls reset on it, so reading it
     * earlier throws.
     */
    lateinit var dealsViewModel: DealsViewModel
    lateinit var filterHandler: PurchasesFilterHandler
    /**
     * Resolved on first access to value, which happens in onViewCreated.
     */
    @JvmField val unpaidViewModel: Lazy<UnpaidViewModel> = viewModel()
    /**
     * Set to true by both reload triggers, even when no controller exists to reload.
     */
    @JvmField var needsReload = true
    private val rxBusSession = RxBusSession()
    @JvmField val injectedService: Lazy<CommonCoordinator> = inject()
    /**
     * Null until the first onResume, and a new instance replaces the old one on every resume.
     */
    @JvmField var requestController: PurchasesRequestController? = null
    @JvmField var mainActivity: MainActivity? = null
    @JvmField var noConnectionHolder: NoConnectionHolder? = null
    @JvmField var binding: FragmentBlitzDealsBinding? = null
    override fun isBottomNavVisible() = true
    /**
     * Called at the start of onResume, so the banner check there always sees a controller.
     */
    fun onResumeFragment() {
        requestController = PurchasesRequestController(this)
    }
    override fun resolveTitle(context: Context) =
        AppHelpers.getStringResource(context, R.string.menu_purchases)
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
    override fun hideKeyboard() = Unit
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentBlitzDealsBinding.inflate(inflater, container)
        val b = binding!!
        // These views are nullable in the binding, so each listener is attached only when its view
        // exists; the second argument picks the listener's behaviour.
        b.imageView?.setOnClickListener(PushBannerClickListener(this, 0))
        b.switchView?.setOnClickListener(PushBannerClickListener(this, 1))
        noConnectionHolder = b.noConnection?.holder
        // Throws ClassCastException if the hosting activity is not MainActivity.
        val ma = activity as MainActivity
        mainActivity = ma
        // The handler is constructed for its side effects only; no reference is kept.
        CartHandler(requireContext(), PurchasesFragmentAction(this, 0))
        filterHandler = PurchasesFilterHandler(ma,
            b, object : PurchasesHost {
                override fun getFragment() = this@PurchasesFragment
            })
        dealsViewModel = DealsViewModel(
            context = requireContext(),
            fragment = this,
            binding = b,
            router = PurchasesRouter(activity as MainActivity),
            onRetry = NoArgAction2 { PurchasesFragmentAction(this, 1).invoke() },
            onLoadMore = SuspendFunction2 { _, deal ->
                mainActivity?.showFragment(PurchaseFragment.newInstance(Bundle().apply { putLong("purchase_id", (deal as EntityDeal).dealId) }))
            },
            onItemClick = PurchasesDealHandler(this, 0),
            onDealsChanged = PurchasesDealHandler(this, 1)
        )
        // Resetting page to 0 makes the reload start from the first page rather than appending.
        // The flag and dealsViewModel reset run even if no controller exists yet.
        rxBusSession.subscribeMessage("purchase_status_changed") {
            requestController?.run {
                page = 0
                loadPurchases()
            }
            needsReload = true
            dealsViewModel.reset()
        }
        return b.root
    }

    override fun onDestroyView() {
        // Disposed before the binding is cleared, so bus messages stop before the view goes away.
        rxBusSession.dispose()
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        onResumeFragment()
        val controller = requestController
        // The notification banner is shown only when it is due and notifications are disabled
        val vis = if (controller != null && controller.isNotificationBannerDue()) {
            val enabled = NotificationManagerCompat
                .from(requireContext()).areNotificationsEnabled()
            if (!enabled) View.VISIBLE else View.GONE
        } else View.GONE
        // Safe calls skip the update if the binding or the layout is missing.
        binding?.secondLayout?.visibility = vis
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so collection stops when the view is destroyed and starts
        // again with a new view.
        unpaidViewModel.value.eventFlow.bind(viewLifecycleOwner) { needsPayment ->
            needsReload = true
            // A false event only sets needsReload; only true restarts loading from page 0.
            if (needsPayment) {
                requestController?.run {
                    page = 0
                    loadPurchases()
                }
            }
        }
    }

    companion object {
        /**
         * Same value as the message name subscribed to in onCreateView.
         */
        val PURCHASE_STATUS_CHANGED = "purchase_status_changed"
    }
}
