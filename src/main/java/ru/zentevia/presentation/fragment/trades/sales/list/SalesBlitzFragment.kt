/*
 * Shows the user's sales in the shared deals list by filling in the hooks of
 * AbstractDealsFragment: the status-change event name, the title, how a tapped deal is opened, and
 * which filter and data models back the list. Opening a deal adds a SaleFragment to the host
 * MainActivity. Once the view exists, the screen clears pending purchase push notifications. The
 * data model comes from Koin, with this fragment and the list listener as its parameters.
 */
package ru.zentevia.presentation.fragment.trades.sales.list

import android.content.Context
import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.utils.ScreenRouter
import ru.zentevia.core.networking.entities.deals.DealsModel
import ru.zentevia.core.networking.entities.deals.EntityDeal
import ru.zentevia.core.networking.entities.deals.EntityDealsData
import ru.zentevia.databinding.FragmentBlitzDealsBinding
import ru.zentevia.presentation.fragment.deals.AbstractDealsFragment
import ru.zentevia.presentation.fragment.deals.filter.FilterViewModel
import ru.zentevia.presentation.fragment.trades.sales.list.handler.SalesBlitzFilterViewModel
import ru.zentevia.presentation.fragment.trades.sales.list.handler.SalesBlitzFragmentModel
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment
import ru.zentevia.push.OneSignalModel
import unnamed.ValueFunction
import unnamed.getStringResource
import unnamed.runWhenResumed
import unnamed.service

class SalesBlitzFragment : AbstractDealsFragment<EntityDealsData>() {

    /** Written by SalesBlitzFragment_MembersInjector (Dagger field injection). */
    @JvmField var owner: MainActivity? = null
    @JvmField var router: ScreenRouter? = null

    override fun getStatusChangedEvent(): String {
        return "sale_status_changed"
    }

    override fun openDeal(deal: EntityDeal) {
        // The deal id is passed under the "purchase_id" argument key. When the host activity is
        // not a MainActivity, the safe cast yields null and nothing is opened.
        val fragment = SaleFragment.newInstance(Bundle().apply { putLong("purchase_id", deal.dealId) })
        (requireActivity() as? MainActivity)?.addFragment(fragment)
    }

    override fun resolveTitle(context: Context): String {
        return context.getStringResource(R.string.navigation_my_sales)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? MainActivity)?.runWhenResumed {
            OneSignalModel.cancelNotificationsByFilters(
                tags = mapOf(
                    OneSignalModel.TAG_PURCHASES to true
                )
            )
        }
    }

    override fun hideKeyboard() {}

    override fun createFilterViewModel(binding: FragmentBlitzDealsBinding, callbacks: ValueFunction): FilterViewModel {
        return SalesBlitzFilterViewModel(requireContext(), binding.root, callbacks)
    }

    override fun createDealsModel(listener: DealsModel.Listener): DealsModel<EntityDealsData> {
        // Koin's inject is lazy, but reading model on the next line resolves it inside this call,
        // with this fragment and the given listener as parameters.
        val model: SalesBlitzFragmentModel by inject { parametersOf(this, listener) }
        return model
    }

    companion object {}
}
