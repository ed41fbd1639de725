/*
 * Hosts the delivery-by-agreement templates list. It inflates the screen binding, wires a view, a
 * model and a router into a TemplatesListViewModel, and starts the first template load. The router
 * is told whether the screen was opened from secure delivery, a flag read from the fragment
 * arguments. The remaining methods give the toolbar host fixed settings: a title-only toolbar with
 * search shown, no filter or back button, and the bottom navigation visible.
 */
package ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.databinding.FragmentDeliveryByAgreementListBinding
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.model.TemplatesListModel
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.router.TemplatesListRouter
import ru.zentevia.presentation.fragment.shopsettings.deliverybyagreement.templateslist.viewmodel.TemplatesListViewModel
import unnamed.TemplatesListHost
import unnamed.ToolbarHost

class TemplatesListFragment : Fragment(), ToolbarHost, TemplatesListHost {

    /**
     * Set in onCreateView and first read in onViewCreated, so it must not be touched before the
     * view exists.
     */
    private lateinit var binding: FragmentDeliveryByAgreementListBinding

    lateinit var viewModel: TemplatesListViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeliveryByAgreementListBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewContract = TemplatesListView(binding)
        // The model gets the fragment itself, so its coroutines follow the fragment's lifecycle.
        val modelContract = TemplatesListModel(this)
        // A missing arguments bundle and a missing key both mean false.
        val fromSecureDelivery = arguments?.getBoolean(ARG_FROM_SECURE_DELIVERY, false) ?: false
        val routerContract = TemplatesListRouter(this, fromSecureDelivery)

        viewModel = TemplatesListViewModel(viewContract, modelContract, routerContract)

        // This runs on every view creation, so the list reloads each time the view is rebuilt.
        viewModel.loadTemplates()
    }

    override fun isBackEnabled() = false
    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE
    override fun resolveTitle(context: Context): String = getString(R.string.delivery_by_agreement)
    override fun getSubtitle(): String  = ""
    override fun isSearchVisible(): Boolean  =  true
    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS
    override fun isFilterVisible(): Boolean = false
    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE
    override fun isCollapsed(): Boolean = false
    override fun resetToolbar() { }
    override fun isBottomNavVisible(): Boolean = true
    override fun clearSelection() {}
    override fun hideKeyboard() {}
    override fun isScrollable(): Boolean = true

    companion object {
        /**
         * Key read from the arguments bundle to tell whether entry came from secure delivery.
         */
        const val ARG_FROM_SECURE_DELIVERY = "FROM_SECURE_DELIVERY"
    }
}
