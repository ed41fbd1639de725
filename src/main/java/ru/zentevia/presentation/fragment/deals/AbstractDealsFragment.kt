/*
 * Provides a base deals screen that lists deals from a paging model and lets the user filter them.
 * Subclasses supply the model, the filter, the status event name and how a deal opens.
 * onCreateView builds the list view model and the filter, creates the model around a listener and
 * asks for the first page. Every listener callback re-enables the filter button. Scrolling asks
 * the same model for more deals, and a filter change resets the list and reloads it by type. A bus
 * status event and the unpaid view model's refresh flag both call refreshList.
 */
package ru.zentevia.presentation.fragment.deals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.networking.entities.deals.DealsModel
import ru.zentevia.core.networking.entities.deals.EntityDeal
import ru.zentevia.core.networking.entities.deals.EntityDealsData
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.databinding.FragmentBlitzDealsBinding
import ru.zentevia.presentation.fragment.deals.filter.FilterViewModel
import ru.zentevia.presentation.fragment.deals.list.handler.DealsViewModel
import ru.zentevia.presentation.fragment.deals.list.handler.SalesRouter
import ru.zentevia.presentation.fragment.trades.purchases.models.UnpaidViewModel
import ru.zentevia.presentation.view.NoConnectionHolder
import server.ResponseType
import unnamed.ClickHandler3
import unnamed.CommonCoordinator
import unnamed.DealsCallback
import unnamed.NoArgAction2
import unnamed.SuspendFunction2
import unnamed.ToolbarHost
import unnamed.ValueFunction

/**
 * T is the data type the subclass's model is declared with, while the listener below receives
 * plain EntityDealsData.
 */
abstract class AbstractDealsFragment<T : EntityDealsData> : Fragment(), ToolbarHost {

    abstract fun createDealsModel(listener: DealsModel.Listener): DealsModel<T>
    abstract fun createFilterViewModel(
        binding: FragmentBlitzDealsBinding,
        callbacks: ValueFunction
    ): FilterViewModel
    abstract fun getStatusChangedEvent(): String
    abstract fun openDeal(deal: EntityDeal)

    internal val dealsService: CommonCoordinator by inject()

    internal lateinit var dealsViewModel: DealsViewModel
    internal lateinit var filterViewModel: FilterViewModel
    protected var noConnectionHolder: NoConnectionHolder? = null

    /**
     * Null until the first onCreateView. Every later view creation replaces it with a new model,
     * so its null state tells whether this is the fragment's first view.
     */
    internal var dealsModel: DealsModel<T>? = null
    /**
     * Holds the status-event subscription for the fragment's whole life; onDestroy disposes it.
     */
    protected val rxBusSession = RxBusSession()

    /**
     * The ToolbarHost answers below are fixed for every deals screen: scrollable and collapsed, a
     * title toolbar, search shown on the WORKS tab, filter hidden, back disabled, and bottom
     * navigation shown with no selected button.
     */
    override fun isScrollable(): Boolean {
        return true
    }

    override fun isFilterVisible(): Boolean {
        return false
    }

    override fun isSearchVisible(): Boolean {
        return true
    }

    override fun getLastSearchTab(): LastSelectedSearchTab? {
        return LastSelectedSearchTab.WORKS
    }

    override fun isCollapsed(): Boolean {
        return true
    }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE
    }

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.NONE
    }

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    override fun clearSelection() {}

    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun hideKeyboard() {}

    override fun resetToolbar() {}

    /**
     * Resolved lazily by Koin as this fragment's view model on first use.
     */
    internal val unpaidViewModel by viewModel<UnpaidViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mainActivity = activity as MainActivity
        val binding = FragmentBlitzDealsBinding.inflate(inflater, container)

        noConnectionHolder = binding.noConnection.holder
        // Hidden until an empty first response decides whether to show it.
        binding.secondaryButton.visibility = View.GONE
        binding.secondaryButton.setText(2131952555)

        // The scroll callback asks the model for more deals, a tap opens the deal through the
        // subclass, and each page's deals start payment timers.
        dealsViewModel = DealsViewModel(
            requireContext(),
            this,
            binding,
            SalesRouter(activity as MainActivity),
            NoArgAction2 { onDealsScrolled() },
            SuspendFunction2 { _, deal -> onOpenDeal(deal as EntityDeal) },
            DealsCallback(this, 0),
            ValueFunction { @Suppress("UNCHECKED_CAST") onDealsPaged(it as List<EntityDeal>) }
        )

        // Built after dealsViewModel. Its callback hands the chosen type to onFilterChanged as a
        // String.
        filterViewModel = createFilterViewModel(binding, ValueFunction { onFilterChanged(it as String) })

        val listener = object : DealsModel.Listener {
            override fun onDealsReceived(data: EntityDealsData, responseType: ResponseType) {
                filterViewModel.button?.isEnabled = true
                dealsViewModel.setDeals(data.entityDeals, false)
                NoConnectionHolder.hideHolder(noConnectionHolder)
            }

            override fun onFirstRequestComplete(data: EntityDealsData, responseType: ResponseType) {
                // A non-empty first page fills the list with the flag set to true. An empty one
                // shows a message with the response's recommendations instead.
                if (!data.entityDeals.deals.isEmpty()) {
                    dealsViewModel.setDeals(data.entityDeals, true)
                } else {
                    dealsViewModel.showMessageAndRecommendation(filterViewModel.selector.limit, data.entityDeals.recommendationData)
                    // The button shows only when the selector index is not 0. Its text is empty
                    // when the selector size is 0; otherwise the size is used as a string resource
                    // id.
                    binding.secondaryButton.visibility = if (filterViewModel.selector.index == 0) View.GONE else View.VISIBLE
                    binding.secondaryButton.text = if (filterViewModel.selector.size == 0) "" else context?.getText(filterViewModel.selector.size)
                    binding.secondaryButton.setOnClickListener(ClickHandler3(this@AbstractDealsFragment, 0))
                }
                filterViewModel.button?.isEnabled = true
                NoConnectionHolder.hideHolder(noConnectionHolder)
            }

            override fun onRequestError() {
                // Errors update the no-connection holder and re-enable the filter button so the
                // filter can be changed again.
                filterViewModel.button?.isEnabled = true
                NoConnectionHolder.updateVisibility(noConnectionHolder)
            }
        }
        // Read before the assignment below, because after it the field is never null. A view
        // recreated from the back stack sees the old model here.
        val firstCreation = dealsModel == null
        dealsModel = createDealsModel(listener)
        // Each new view requests deals again from a freshly created model.
        dealsModel!!.getDeals()

        val rxFilter = getStatusChangedEvent()
        // The subscription lives until onDestroy rather than until the view is destroyed, so it is
        // made only with the first view. A status change refreshes the model and resets the list.
        if (firstCreation) rxBusSession.subscribeMessage(rxFilter) {
            dealsModel?.refreshList()
            dealsViewModel.reset()
        }
        return binding.root
    }

    override fun onDestroy() {
        rxBusSession.dispose()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This observer is tied to the view lifecycle owner, not the fragment, so it is bound
        // again for every new view.
        unpaidViewModel.eventFlow.bind(viewLifecycleOwner) { needRefresh ->
            if (needRefresh) {
                dealsModel?.refreshList()
            }
        }
    }

    private fun onFilterChanged(type: String) {
        // Stays disabled until onDealsReceived, onFirstRequestComplete or onRequestError
        // re-enables it. This blocks a second filter change while one is loading.
        filterViewModel.button?.isEnabled = false
        dealsViewModel.reset()
        dealsModel?.refreshListWithType(type)
    }

    private fun onDealsPaged(list: List<EntityDeal>) {
        // The unpaid deals of the list get their payment timers.
        unpaidViewModel.startTimers(list.mapNotNull { it.unpaidData })
    }

    private fun onDealsScrolled() {
        // The model keeps the page, so this asks for the next one.
        dealsModel?.getDeals()
    }

    private fun onOpenDeal(deal: EntityDeal) {
        openDeal(deal)
    }
}
