/*
 * Money-box screen that shows page items in a RecyclerView and acts as the MoneyBoxViewModel's
 * view. onCreateView sets up the binding and the recycler. onViewCreated then finds the error view
 * and builds the view model, passing this fragment as its view. The view model reports back
 * through updateItems, progressBar and setNetworkError. Both the reload button and hideKeyboard
 * call viewModel.load(). The remaining overrides supply fixed toolbar and navigation settings to
 * the host.
 */
package ru.zentevia.presentation.fragment.moneybox.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ru.zentevia.R
import ru.zentevia.common.actions.ActionProviderImpl
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.model.itemEntity.MainScreenContractModel
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.actions.CommonRouterImpl
import ru.zentevia.databinding.FragmentManageServicesBinding
import ru.zentevia.presentation.fragment.moneybox.Model
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxParserFactory
import ru.zentevia.presentation.fragment.moneybox.MoneyBoxViewModel
import ru.zentevia.presentation.fragment.moneybox.handler.MoneyBoxPaymentHandler
import ru.zentevia.presentation.fragment.newmain.model.MainScreenModel
import ru.zentevia.presentation.view.ErrorView

import ru.zentevia.presentation.fragment.moneybox.MoneyBoxContract
import unnamed.ActionSource
import unnamed.CommonUtils2
import unnamed.MainScreenInteractor
import unnamed.NoArgAction2
import unnamed.ScreenCallbacks2
import unnamed.ToolbarHost
import unnamed.createRxBusSession
import ru.zentevia.presentation.view.OffsetDecorator

class MoneyBoxFragment : Fragment(), ToolbarHost, ScreenCallbacks2, MoneyBoxContract.View {

    /**
     * The binding is assigned in onCreateView. Reading it earlier, for example via progressBar,
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentManageServicesBinding
    lateinit var recycler: RecyclerView
    lateinit var viewModel: MoneyBoxViewModel

    /**
     * Stays null until onViewCreated finds the view, so the safe calls in the adapter callback and
     * setNetworkError do nothing before then.
     */
    internal var errorView: ErrorView? = null

    private val rxBus: RxBusSession = createRxBusSession(this)


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentManageServicesBinding.inflate(inflater, container)
        recycler = binding.recyclerView
        recycler.layoutManager = LinearLayoutManager(context)
        // The adapter's callback shows the error view. errorView is still null at this point, so
        // the callback only has an effect once onViewCreated has run.
        recycler.adapter = PageAdapter {
            errorView?.visibility = View.VISIBLE
        }
        recycler.addItemDecoration(OffsetDecorator())
        return binding.root
    }

    override fun progressBar(isVisible: Boolean) {
        binding.progressPanel.progressLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun setNetworkError(isVisible: Boolean) {
        errorView?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        // The fragment's bus session is disposed only if it holds at least one subscription.
        if(rxBus.subscriptions.isNotEmpty())
            CommonUtils2.disposeSession(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        errorView = view.findViewById<ErrorView>(R.id.error_view).also {
            it.onReloadBtnClicked = NoArgAction2 {
                viewModel.load()
            }
        }
        // Each call to onViewCreated builds a new view model. For example, after the view is
        // recreated, the previous instance is replaced.
        MoneyBoxParserFactory().let {
            viewModel = MoneyBoxViewModel(
                actionProviderFactory = object: MainScreenInteractor {
                    override fun createActionProvider(
                        source: ActionSource,
                        contractModel: MainScreenContractModel
                    ) = ActionProviderImpl(source)
                },
                parserFactory = it,
                view = this,
                contractModel = MainScreenModel(this),
                model = Model(),
                actionParams = CommonRouterImpl(requireContext()),
                scope = lifecycleScope,
                paymentHandler = MoneyBoxPaymentHandler(requireContext())
            )
        }

        rxBus.subscribeEvent("MB_SHOW_PROGRESS_BAR") {
        }
        // The superclass call comes after all setup, so the view model and errorView already exist
        // when it runs.
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS

    override fun getToolbarContent() = ToolbarContent.TITLE

    override fun isSearchVisible() = false

    override fun isFilterVisible() = false

    override fun resolveTitle(context: Context): String = getString(R.string.moneybox_title)

    override fun getSubtitle() = ""

    override fun resetToolbar() {
    }

    override fun isBottomNavVisible() = true

    override fun getBottomNavButton() = BottomNavButton.NONE

    override fun clearSelection() {
    }

    /**
     * Through ScreenCallbacks2, every hideKeyboard call from the host triggers a data reload.
     */
    override fun hideKeyboard() {
        viewModel.load()
    }

    override fun isScrollable() = true

    override fun isBackEnabled() = false
    override fun isCollapsed() = false

    /**
     * Replaces the adapter's list with a copy of items and redraws every row. This requires
     * onCreateView to have set recycler and a PageAdapter; any other adapter fails the cast.
     */
    override fun updateItems(items: List<MoneyBoxContract.View.ViewData>) {
        recycler.adapter!!.let {
            it as PageAdapter
            it.items = ArrayList(items)
            it.notifyDataSetChanged()
        }
    }

    companion object {}
}
