/*
 * Shows a bonus operation history screen as tabs over a ViewPager2, with tab data loaded through
 * OperationHistoryViewModel. onCreateView inflates the binding, reads the tab type and selected
 * tab from the arguments, configures the pager, then subscribes to the view model and requests the
 * tab list. Each list update replaces the adapter and links the tabs to the pager, and an error
 * message reveals an error view whose reload button repeats the request. The binding exists only
 * between onCreateView and onDestroyView.
 */
package ru.zentevia.presentation.fragment.bonusesOperationHistory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.core.networking.entities.bonusesOperationHistory.BonusesOperationHistoryData
import ru.zentevia.core.utils.ext.gone
import ru.zentevia.core.utils.ext.visible
import ru.zentevia.databinding.FragmentOperationHistoryBinding
import ru.zentevia.presentation.fragment.bonusesOperationHistory.viewModel.OperationHistoryViewModel
import unnamed.NoArgAction2

class OperationHistoryViewPagerFragment : Fragment(), NamedFragmentCallback {

    private val viewModel: OperationHistoryViewModel by viewModels()
    private var binding: FragmentOperationHistoryBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOperationHistoryBinding.inflate(inflater, container, false)
        // Missing keys become empty strings through the defaults, but requireArguments throws if
        // the fragment was created with a null bundle.
        val tabType = requireArguments().getString(TAB_TYPE, "")
        val selectedTab = requireArguments().getString(SELECTED_TAB, "")
        require(tabType != null && selectedTab != null)
        // Must run after inflation because initScreen dereferences binding with !!.
        initScreen()
        loadData(tabType, selectedTab)
        return binding!!.root
    }

    private fun loadData(tabType: String, selectedTab: String) {
        viewModel.bonusesOperationHistoryTabsListData.observe(viewLifecycleOwner) { list ->
            initScreenData(list)
        }

        // This observer follows the view lifecycle, so it is removed when this view is destroyed;
        // showErrorState does nothing if binding is null.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showErrorState(tabType, selectedTab)
        }

        // Observers are registered before the request so a result delivered immediately is not
        // missed.
        viewModel.getOperationHistoryTabsList(tabType, selectedTab)

    }

    private fun initScreenData(list: List<BonusesOperationHistoryData>) {
        if (isAdded && binding != null) {
            binding!!.operationHistoryViewPager.apply {
                adapter = OperationHistoryMainAdapter(this@OperationHistoryViewPagerFragment, list)

                // The mediator calls this block for every tab, so the tab whose data is selected
                // becomes current; with three tabs and index 1 selected, currentItem becomes 1.
                TabLayoutMediator(
                    binding!!.operationHistoryTabLayout,
                    binding!!.operationHistoryViewPager
                ) { tab, position ->
                    tab.text = list[position].name
                    scrollToSelectedTab(list, position)
                }.attach()
            }

        } else {
            val tabType = requireArguments().getString(TAB_TYPE, "")
            val selectedTab = requireArguments().getString(SELECTED_TAB, "")
            // The arguments are read again because this path has no access to the values captured
            // in loadData.
            showErrorState(tabType!!, selectedTab!!)
        }
    }

    private fun scrollToSelectedTab(list: List<BonusesOperationHistoryData>, position: Int) {
        if (list[position].isSelected) {
            binding?.operationHistoryViewPager?.currentItem = position
        }
    }

    private fun initScreen() {
        binding!!.operationHistoryViewPager.apply {
            // Keeps up to three neighbouring pages on each side created instead of rebuilding them
            // on swipe.
            offscreenPageLimit = 3
            // The pager does not restore its own saved page, so the starting page comes only from
            // the isSelected flags.
            isSaveEnabled = false
        }
    }

    private fun showErrorState(tabType: String, selectedTab: String) {
        binding?.operationHistoryErrorView?.let {
            it.visible()
            // The click repeats the original request and hides this error view until a new error
            // arrives.
            it.onReloadBtnClicked = NoArgAction2 {
                viewModel.getOperationHistoryTabsList(tabType, selectedTab)
                it.gone()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the null checks elsewhere skip work once the view is gone.
        binding = null
    }

    companion object {

        private const val TAB_TYPE = "tab_type"
        private const val SELECTED_TAB = "selected_tab"

        fun newInstance(bundle: Bundle?): OperationHistoryViewPagerFragment {
            return OperationHistoryViewPagerFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Both name methods return the same operation history string resource.
     */
    override fun getFragmentName(context: Context?): String {
        return getString(R.string.operation_history)
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return getString(R.string.operation_history)
    }
}
