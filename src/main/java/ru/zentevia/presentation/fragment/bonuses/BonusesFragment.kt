/*
 * Shows the bonus operations screen. The view model is asked for screen data when the view is
 * created, and the fragment observes its screen data, extra history and errors to set the list
 * adapter, hide the empty layout, or show an error view with a reload button. Paging goes through
 * the RxBus: a "show_more" event carrying MoreHistoryParams requests more history from the view
 * model, and a non-empty result is posted back under "add_more". The binding and the RxBus session
 * are used from view creation until onDestroyView, which disposes the session and clears the
 * binding.
 */
package ru.zentevia.presentation.fragment.bonuses

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.common.rxBus.RxBus
import ru.zentevia.common.rxBus.RxBusSession
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.databinding.FragmentBonusesBinding
import ru.zentevia.presentation.fragment.bonuses.recyclerData.adapter.BonusesContainerAdapter
import ru.zentevia.presentation.fragment.bonuses.data.MoreHistoryParams
import ru.zentevia.presentation.fragment.bonuses.viewModel.BonusesViewModel
import unnamed.ToolbarHost

class BonusesFragment : Fragment(), ToolbarHost {

    /**
     * Nullable so onDestroyView can drop it; observers reach it with safe calls, so they do
     * nothing once it is null.
     */
    private var binding: FragmentBonusesBinding? = null
    private val viewModel: BonusesViewModel by viewModel()
    private val rxBusSession = RxBusSession()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_bonuses, container, false)
        binding = FragmentBonusesBinding.bind(view)
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The request starts before onViewCreated registers the observers, and its results reach
        // the fragment only through them.
        viewModel.getBonusScreenData()
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rxBusSession.dispose()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the same inflated view again, replacing the binding made in onCreateView.
        binding = FragmentBonusesBinding.bind(view)

        viewModel.screenData.bind(viewLifecycleOwner) { data ->
            binding?.emptyLayout?.visibility = View.GONE
            // Each emission builds a new adapter, so the whole list is replaced rather than
            // merged; extra pages arrive through the RxBus instead.
            binding?.recyclerView?.adapter = BonusesContainerAdapter(data)
        }

        viewModel.moreHistory.bind(viewLifecycleOwner) { data ->
            if (data?.content?.isNotEmpty() == true) {
                binding?.emptyLayout?.visibility = View.GONE
                RxBus.postEvent(data, "add_more")
            }
        }

        viewModel.errors.bind(viewLifecycleOwner) {
            binding?.emptyLayout?.visibility = View.GONE
            binding?.errorView?.run {
                visibility = View.VISIBLE
                // Reload hides the error view and repeats the first request; if that fails again,
                // the errors observer shows the view again.
                onReloadBtnClicked = {
                    visibility = View.GONE
                    viewModel.getBonusScreenData()
                }
            }
        }

        rxBusSession.subscribeEvent("show_more") { params ->
            (params as? MoreHistoryParams)?.let {
                viewModel.getMoreHistory(it.from, it.selectedTab, it.paginationType)
                binding?.emptyLayout?.visibility = View.GONE
            }
        }
    }

    companion object {}

    //toolbar callBacks
    override fun getToolbarContent() = ToolbarContent.TITLE
    /**
     * The context parameter is not used; the title comes from the fragment's own resources.
     */
    override fun resolveTitle(context: Context) = getString(R.string.common_operations_title)
    override fun isBackEnabled() = false
    override fun isSearchVisible() = false
    override fun isFilterVisible() = false
    override fun getBottomNavButton() = BottomNavButton.NONE
    override fun getSubtitle() = ""
    override fun resetToolbar() = Unit
    override fun isScrollable() = true
    override fun clearSelection() = Unit
    override fun hideKeyboard() = Unit
    override fun isBottomNavVisible() = true
    override fun isCollapsed() = false
    override fun getLastSearchTab() = LastSelectedSearchTab.WORKS
}
