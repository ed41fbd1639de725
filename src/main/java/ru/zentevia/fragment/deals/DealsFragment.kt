/*
 * Shows the deals with a single contact, using the contact id passed in the arguments under
 * CONTACT_ID. Opening a deal goes to the sale page when the current user is the deal's merchant,
 * and to the purchase page otherwise. Both pages open through the hosting MainActivity.
 */
package ru.zentevia.fragment.deals

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.zentevia.R
import ru.zentevia.databinding.FragmentBlitzDealsBinding
import ru.zentevia.fragment.deals.handler.DealsFilterHandler
import ru.zentevia.fragment.deals.handler.DealsFragmentModel
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.presentation.fragment.trades.purchases.page.PurchaseFragment
import ru.zentevia.fragment.trades.sales.page.SaleFragment
import ru.zentevia.getAppComponent
import ru.zentevia.model.deals.DealsModel
import ru.zentevia.nav.BottomNavButton
import ru.zentevia.nav.BottomNavButtonExtractor
import ru.zentevia.persisted.User
import ru.zentevia.server.entities.deals.EntityDeal
import ru.zentevia.server.entities.deals.contact.EntityContactDealsData
import ru.zentevia.viewmodel.deals.FilterViewModel

class DealsFragment : AbstractDealsFragment<EntityContactDealsData>() {

    private var owner: MainActivity? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A safe cast, so when the host is not a MainActivity, owner is null and deal clicks open
        // nothing.
        owner = activity as? MainActivity
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getStatusChangedTag(): String = DEAL_STATUS_CHANGED

    override fun getDealsModel(listener: DealsModel.Listener): DealsModel<EntityContactDealsData>? =
        DealsFragmentModel(this, arguments!!.getLong(CONTACT_ID), listener).also {
            getAppComponent(this)?.inject(it)
        }

    override fun getFilterViewModel(
        binding: FragmentBlitzDealsBinding,
        onDealsTypeChanged: (String) -> Unit
    ): FilterViewModel {
        return DealsFilterHandler(context!!, binding.root, onDealsTypeChanged)
    }

    override fun proceedMoveClick(item: EntityDeal) {
        with(item) {
            // Comparing the user id with merchantId decides the side. The merchant sees the sale
            // page and anyone else sees the purchase page.
            if (User.getUserId() != merchantId) {
                moveOnPurchasePage(this)
            } else {
                moveOnSalePage(this)
            }
        }
    }

    /**
     * Unlike the purchase page, the sale bundle also carries the deal's puid.
     */
    private fun moveOnSalePage(item: EntityDeal) {
        SaleFragment.newInstance(
            Bundle().apply {
                putLong("purchase_id", item.dealId)
                putString("purchase_title", item.title)
                putString("puid", item.puid)
                putLong("c_id", item.getcId())
            }
        ).let {
            owner?.openFragmentForce(it)
        }
    }

    private fun moveOnPurchasePage(item: EntityDeal) {
        PurchaseFragment.newInstance(
            Bundle().apply {
                putLong("purchase_id", item.dealId)
                putString("purchase_title", item.title)
                putLong(("c_id"), item.getcId())
            }
        ).let {
            owner?.openFragmentForce(it)
        }

    }

    override fun getFragmentName(context: Context): String = context.getString(R.string.deals_screen_name)

    override fun getAnalyticFragmentName(context: Context): String = context.getString(R.string.deals_analytic_name)

    override fun getBottomAppBarTab(): BottomNavButton {

        // With no arguments the profile tab is highlighted. Otherwise the tab comes from
        // "bottom_bar_active_tab", and -1 is passed to the extractor when that key is absent.
        return if (arguments == null) {
            BottomNavButton.PROFILE
        } else {
            BottomNavButtonExtractor().extract(arguments!!.getInt("bottom_bar_active_tab", -1))
        }
    }

    companion object {

        val CONTACT_ID = "contact_id"

        val DEAL_STATUS_CHANGED = "deal_status_changed"

        fun newInstance(bundle: Bundle): DealsFragment {
            return DealsFragment().apply { arguments = bundle }
        }
    }
}
