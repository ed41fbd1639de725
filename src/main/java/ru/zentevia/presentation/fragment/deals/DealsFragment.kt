/*
 * Specializes the deals screen using fragment arguments: a contact id and a filter type key that
 * defaults to "self". Koin builds a DealsFragmentModel from them, and DealsFilterHandler starts on
 * the matching filter type or on ALL. Opening a deal pushes a purchase page for purchase-type
 * deals and a sale page for any other type. These pages go through the activity captured in
 * onCreateView.
 */
package ru.zentevia.presentation.fragment.deals

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.core.networking.entities.deals.DealsModel
import ru.zentevia.core.networking.entities.deals.EntityDeal
import ru.zentevia.core.networking.entities.deals.EntityDealsData
import ru.zentevia.core.networking.entities.deals.TypesOfDeals
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.databinding.FragmentBlitzDealsBinding
import ru.zentevia.presentation.fragment.deals.filter.FilterViewModel
import ru.zentevia.presentation.fragment.deals.handler.DealsFilterHandler
import ru.zentevia.presentation.fragment.deals.handler.DealsFragmentModel
import ru.zentevia.presentation.fragment.deals.types.DealsFilterType
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment
import ru.zentevia.presentation.fragment.trades.sales.page.SaleFragment
import unnamed.ValueFunction

class DealsFragment : AbstractDealsFragment<EntityDealsData>() {

    /**
     * The argument keys and the bus event name whose messages make the base class refresh the
     * list.
     */
    companion object {
        const val FILTER_TYPE_KEY = "filter_type"
        const val CONTACT_ID_KEY = "contact_id"

        const val DEAL_STATUS_CHANGED_ACTION = "deal_status_changed"
    }

    /**
     * Set with as? in onCreateView. While it is null, openDeal does nothing.
     */
    private var mainActivity: MainActivity? = null

    override fun createDealsModel(listener: DealsModel.Listener): DealsModel<EntityDealsData> {
        // This fragment, the contact, the listener and the filter type are handed to Koin as parameters,
        // so the model is built around this fragment's callbacks.
        val model: DealsFragmentModel by inject {
            parametersOf(this, requireArguments().getLong(CONTACT_ID_KEY), listener, requireArguments().getString(FILTER_TYPE_KEY, "self"))
        }
        // The injection resolves when model is read here, using the arguments and listener as they
        // are at that moment.
        return model
    }

    override fun createFilterViewModel(
        binding: FragmentBlitzDealsBinding,
        callbacks: ValueFunction
    ): FilterViewModel {
        val filterTypeKey = requireArguments().getString(FILTER_TYPE_KEY, "self")
        // Looks for the filter type whose key equals the argument. An unknown key, such as a
        // misspelt one, falls back to ALL.
        val filterType = DealsFilterType.positionMap.values.find { it.key == filterTypeKey }
        return DealsFilterHandler(requireContext(), binding.root, filterType ?: DealsFilterType.ALL, callbacks)
    }

    override fun getStatusChangedEvent(): String {
        return DEAL_STATUS_CHANGED_ACTION
    }

    override fun openDeal(deal: EntityDeal) {
        // Any typeOfDeal other than the purchases id opens a sale page. Both pages get the deal id
        // under "purchase_id", but only the purchase page also gets the title.
        if (deal.typeOfDeal == TypesOfDeals.PURCHASES.id) {
            mainActivity?.addFragment(PurchaseFragment.newInstance(Bundle().apply {
                putLong("purchase_id", deal.dealId)
                putString("purchase_title", deal.title)
            }))
        } else {
            mainActivity?.addFragment(SaleFragment.newInstance(Bundle().apply {
                putLong("purchase_id", deal.dealId)
            }))
        }
    }

    override fun resolveTitle(context: Context): String {
        // The title depends on whether the stored user has an account type.
        return if (UserPersisted.hasAccountType()) {
            context.getString(R.string.tab_purchases)
        } else {
            context.getString(R.string.tab_orders)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before the base class builds the view and starts loading deals.
        mainActivity = activity as? MainActivity
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // dealsViewModel exists here because the base onCreateView created it before this runs.
        dealsViewModel.footerContainer?.visibility = View.GONE // Убираем контейнер с футером.
    }
}
