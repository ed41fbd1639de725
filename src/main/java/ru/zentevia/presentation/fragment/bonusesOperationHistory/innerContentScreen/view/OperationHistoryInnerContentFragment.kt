/*
 * Shows one tab of the bonus operation history as a list that loads more entries when the user
 * scrolls to its end. The tab's link, parameters and page size come from a serialized argument
 * stored under TAB_DATA, and every request to the view model reuses them. The isUpdating flag
 * controls paging: a page arriving sets it, and sending a request or a cleared-history result
 * clears it. Errors hide the progress panel and show an error view whose reload button repeats the
 * request.
 */
package ru.zentevia.presentation.fragment.bonusesOperationHistory.innerContentScreen.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.core.networking.entities.bonusesOperationHistory.BonusesOperationHistoryData
import ru.zentevia.core.utils.ext.gone
import ru.zentevia.core.utils.ext.visible
import ru.zentevia.databinding.FragmentOperationHistoryInnerContentBinding
import ru.zentevia.presentation.fragment.bonusesOperationHistory.innerContentScreen.adapters.OperationHistoryItemAdapter
import ru.zentevia.presentation.fragment.bonusesOperationHistory.innerContentScreen.viewModel.InnerContentViewModel
import unnamed.NoArgAction2

class OperationHistoryInnerContentFragment : Fragment(), NamedFragmentCallback {

    /**
     * Nullable because the binding only exists between onCreateView and onDestroyView.
     */
    private var binding: FragmentOperationHistoryInnerContentBinding? = null
    private val viewModel: InnerContentViewModel by viewModels()

    /**
     * True means another page may be requested. Despite the name, it does not mean a request is in
     * flight.
     */
    private var isUpdating: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOperationHistoryInnerContentBinding
            .inflate(inflater, container, false)
        val root = binding!!
        root.operationHistoryInnerProgressPanel.visible()

        val tabData = getDeserializationTabData()
        // Throws IllegalArgumentException when no tab data was supplied, so nothing below runs
        // without it.
        require(tabData != null)

        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        root.operationHistoryList.layoutManager = layoutManager

        val adapter = OperationHistoryItemAdapter()
        // The listener reads isUpdating from the fragment itself, so it sees the changes the
        // observers below make to the flag.
        updateOperationHistoryListIfListIsScrolledDown(
            operationHistoryList = root.operationHistoryList,
            layoutManager = layoutManager,
            adapter = adapter,
            tabData = tabData)
        root.operationHistoryList.adapter = adapter

        viewModel.bonusesOperationHistoryList.observe(viewLifecycleOwner) {
            adapter.setUpperText(it.upperText)
            adapter.addItems(it.content)
            root.operationHistoryInnerProgressPanel.gone()
            adapter.showBottomProgress(false)
            // Re-arms paging so the next scroll to the bottom fetches another page.
            isUpdating = true
        }

        viewModel.bonusesOperationClearHistory.observe(viewLifecycleOwner) {
            // After a cleared history the flag stays false, so scrolling no longer requests pages.
            isUpdating = false
            adapter.setUpperText(it)
            root.operationHistoryInnerProgressPanel.gone()
            adapter.showBottomProgress(false)
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            root.operationHistoryInnerProgressPanel.gone()
            root.operationHistoryInnerErrorView.visible()

            // The handler is replaced on each error emission, so only the latest reload action is
            // bound.
            root.operationHistoryInnerErrorView.onReloadBtnClicked = NoArgAction2 {
                root.operationHistoryInnerProgressPanel.visible()
                viewModel.getOperationHistoryTabContentByKey(
                    contentLink = tabData.contentLink,
                    contentParams = tabData.contentParams,
                    perPage = tabData.perPage
                )
                root.operationHistoryInnerErrorView.gone()
            }
        }

        viewModel.getOperationHistoryTabContentByKey(
            contentLink = tabData.contentLink,
            contentParams = tabData.contentParams,
            perPage = tabData.perPage
        )

        // Arms paging right away, before the first page has arrived.
        isUpdating = true

        return root.root
    }

    // Loads the next page once the last item becomes visible and no request is pending
    private fun updateOperationHistoryListIfListIsScrolledDown(
        operationHistoryList: RecyclerView,
        layoutManager: LinearLayoutManager,
        adapter: OperationHistoryItemAdapter,
        tabData: BonusesOperationHistoryData
    ) {
        operationHistoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // With 20 items, itemCount - 1 is 19, so bringing position 19 on screen triggers a
                // load. Clearing isUpdating right after the request means repeated scroll events
                // send only one request until the next page arrives.
                if (layoutManager.findLastVisibleItemPosition() >= adapter.itemCount - 1
                    && isUpdating
                ) {
                    adapter.showBottomProgress(true)
                    viewModel.getOperationHistoryTabContentByKey(
                        contentLink = tabData.contentLink,
                        contentParams = tabData.contentParams,
                        perPage = tabData.perPage
                    )
                    isUpdating = false
                }
            }
        })
    }

    private fun getDeserializationTabData(): BonusesOperationHistoryData? {
        // TIRAMISU is API 33, the first level with the class-typed getSerializable. Older levels
        // use the deprecated untyped call with a nullable cast.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getSerializable(TAB_DATA, BonusesOperationHistoryData::class.java)
        } else {
            @Suppress("DEPRECATION") requireArguments().getSerializable(TAB_DATA) as BonusesOperationHistoryData?
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding once the view is destroyed, so the fragment stops referencing it.
        binding = null
    }

    /**
     * Both names read the same string resource, so the displayed name and the analytics name are
     * identical.
     */
    override fun getFragmentName(context: Context): String = getString(R.string.operation_history)

    override fun getAnalyticFragmentName(context: Context): String = getString(R.string.operation_history)

    companion object {
        const val TAB_DATA = "tab_data"

        // The bundle must hold a BonusesOperationHistoryData under TAB_DATA, or onCreateView fails
        // its require check.
        fun newInstance(bundle: Bundle) = OperationHistoryInnerContentFragment().apply { arguments = bundle }
    }
}
