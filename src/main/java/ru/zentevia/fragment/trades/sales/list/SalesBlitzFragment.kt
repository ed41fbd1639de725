/*
 * Shows the user's own sales on the shared deals screen by giving the base class a sales data
 * model, a filter bar, a status-change tag and screen names. onCreateView injects owner and router
 * before it builds the base view, and onViewCreated and item clicks depend on that injection.
 * Tapping an item opens the sale page through the router, with the deal's identifiers packed into
 * a Bundle.
 */
package ru.zentevia.fragment.trades.sales.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import ru.zentevia.R
import ru.zentevia.databinding.FragmentBlitzDealsBinding
import ru.zentevia.fragment.deals.AbstractDealsFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.fragment.trades.sales.list.handler.SalesBlitzFilterViewModel
import ru.zentevia.fragment.trades.sales.list.handler.SalesBlitzFragmentModel
import ru.zentevia.fragment.trades.sales.page.SaleFragment
import ru.zentevia.getAppComponent
import ru.zentevia.model.deals.DealsModel
import ru.zentevia.server.entities.deals.EntityDeal
import ru.zentevia.server.entities.deals.sales.EntityOwnSalesData
import ru.zentevia.utils.ScreenRouter
import ru.zentevia.utils.ext.getActivityComponent
import ru.zentevia.viewmodel.deals.FilterViewModel

class SalesBlitzFragment : AbstractDealsFragment<EntityOwnSalesData>() {

    companion object {
        val SALE_STATUS_CHANGED = "sale_status_changed"

        fun newInstance() = SalesBlitzFragment()
    }

    @Inject
    lateinit var owner: MainActivity

    @Inject
    lateinit var router: ScreenRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs before the base view is created. If the activity component is null the
        // injection is skipped, and the first use of owner or router throws
        // UninitializedPropertyAccessException.
        getActivityComponent()?.inject(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getDealsModel(listener: DealsModel.Listener): DealsModel<EntityOwnSalesData> {
        // Each call builds a new model that starts on the active sales filter, and the app
        // component fills in its service.
        return SalesBlitzFragmentModel(this, listener).also {
            getAppComponent()?.inject(it)
        }
    }

    override fun getFilterViewModel(
        binding: FragmentBlitzDealsBinding,
        onDealsTypeChanged: (String) -> Unit
    ): FilterViewModel {
        // context!! throws if the fragment is not attached when the filter bar is requested.
        return SalesBlitzFilterViewModel(
            context!!,
            binding.root,
            onDealsTypeChanged
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        owner.checkForShowWorkNotEnoughDialog()
    }

    override fun getStatusChangedTag(): String {
        return SALE_STATUS_CHANGED
    }

    override fun proceedMoveClick(item: EntityDeal) {
        // The sale is passed under the purchase_id and purchase_title keys, and the buyer's id
        // goes under user_id.
        val params = Bundle().apply {
            putLong("purchase_id", item.dealId)
            putString("purchase_title", item.title)
            putLong("user_id", item.buyerId)
            putString("puid", item.puid)
        }
        router.openFragmentForce(SaleFragment.newInstance(params))
    }

    /**
     * This is empty, so the screen does nothing extra when it resumes.
     */
    override fun onResumeFragment() {
    }

    override fun getFragmentName(context: Context): String {
        return context.getString(R.string.sales_screen_name)
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return context.getString(R.string.sales_analytics_name)
    }
}
