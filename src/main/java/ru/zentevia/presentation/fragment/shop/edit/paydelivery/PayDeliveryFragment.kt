/*
 * Runs the pay-and-delivery screen. The ToolbarHost overrides return fixed toolbar settings:
 * title-only content, not collapsed, scrollable, no back, search or filter, and the bottom bar
 * visible with no button selected. onCreateView inflates the binding and captures the host
 * activity. onViewCreated then builds a model on the fragment's lifecycleScope and joins it with a
 * view, router and parser factory into a view model. hideKeyboard drives loading by asking that
 * model to load, clearing the view model's isLoading flag in both callbacks before the result goes
 * to SwitchingLambda or SwitchTask. Before onViewCreated it does nothing beyond reading arguments,
 * because viewModel is still null.
 */
package ru.zentevia.presentation.fragment.shop.edit.paydelivery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ru.zentevia.MainActivity
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.databinding.FragmentPayDeliveryBinding
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.action.PayDeliveryFragmentActionProvider
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.model.PayDeliveryFragmentModel
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.parser.TemplateParserFactory
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.router.PayDeliveryFragmentRouter
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.view.PayDeliveryFragmentView
import ru.zentevia.presentation.fragment.shop.edit.paydelivery.viewmodel.PayDeliveryFragmentViewModel
import unnamed.PayDeliveryHost
import unnamed.SwitchTask
import unnamed.SwitchingLambda
import unnamed.ToolbarHost

class PayDeliveryFragment : Fragment(), ToolbarHost {

    /**
     * Set in onCreateView by casting the host activity with as, which throws if the fragment is
     * attached to any other activity type.
     */
    private lateinit var mainActivity: MainActivity
    private lateinit var binding: FragmentPayDeliveryBinding
    /**
     * Nullable so hideKeyboard can run before onViewCreated, and every use goes through a safe
     * call that skips it until then.
     */
    private var viewModel:  PayDeliveryFragmentViewModel? = null

    private lateinit var model: PayDeliveryFragmentModel

    companion object {}

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE
    }

    override fun resolveTitle(context: Context): String {
        return "\u0414\u043e\u0441\u0442\u0430\u0432\u043a\u0430"
    }

    override fun isCollapsed(): Boolean {
        return false
    }

    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    override fun isScrollable(): Boolean {
        return true
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun resetToolbar() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keeps this fragment instance across configuration changes, but onViewCreated still
        // rebuilds model and viewModel each time the view is recreated.
        retainInstance = true
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPayDeliveryBinding.inflate(inflater, container)
        mainActivity = this.activity as MainActivity
        return binding.rootLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to lifecycleScope, which is cancelled when the fragment is destroyed.
        model = PayDeliveryFragmentModel(lifecycleScope)

        requireArguments().getBoolean("is_first_work", false)

        // Created anew on every onViewCreated, replacing any earlier view model together with
        // whatever loading state it held.
        viewModel = PayDeliveryFragmentViewModel(
            object : PayDeliveryHost {},
            TemplateParserFactory(),
            PayDeliveryFragmentView(
                mainActivity,
                binding
            ),
            model,
            PayDeliveryFragmentRouter(
                mainActivity,
                this
            )
        )

    }
    override fun isBackEnabled(): Boolean = false
    override fun isSearchVisible(): Boolean = false
    override fun isFilterVisible(): Boolean = false
    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.NONE
    }
    override fun isBottomNavVisible(): Boolean {
        return true
    }
    override fun clearSelection() {}
    override fun hideKeyboard() {
        // Reloads the screen data unless the arguments turn updating off
        arguments?.getBoolean("need_update", true)?.let { needUpdate ->
            if (!needUpdate) return
        }
        // Progress is requested before the isLoading check, so it is also shown while an earlier
        // load is still running.
        viewModel?.showProgress(true)
        viewModel?.let { vm ->
            if (!vm.isLoading) {
                // A fresh provider with a new SourceViewDatas instance is built for each load and
                // passed to the success handler.
                val actionProvider = PayDeliveryFragmentActionProvider(
                    this,
                    vm.router,
                    vm.model,
                    PayDeliveryFragmentContract.View.SourceViewDatas()
                )
                // Set before the call so a second hideKeyboard during the load skips starting
                // another; both callbacks reset it before dispatching.
                vm.isLoading = true
                (vm.model as PayDeliveryFragmentModel).loadPayDeliveryFragment(
                    { vm.isLoading = false; SwitchingLambda(22, vm, actionProvider).invoke(it) },
                    { vm.isLoading = false; SwitchTask(vm, 3).invoke() }
                )
            }
        }
    }
}
