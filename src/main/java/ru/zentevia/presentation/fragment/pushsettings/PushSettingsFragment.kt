/*
 * Shows the push notification settings list and answers the host's toolbar questions through
 * ToolbarHost. Each time the view is created it requests the settings from the Koin-provided view
 * model and observes uiState for that view's lifetime. Every emission diffs the new list into the
 * adapter, then sets the progress bar and the error view. Adapter callbacks send statistics and
 * push edited settings back through the view model.
 */
package ru.zentevia.presentation.fragment.pushsettings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.databinding.FragmentPushSettingsBinding
import unnamed.NoArgAction2
import unnamed.ToolbarHost

class PushSettingsFragment : Fragment(), ToolbarHost {

    private var binding: FragmentPushSettingsBinding? = null
    val viewModel by viewModel<PushSettingsViewModel>()
    /**
     * Built on first use and kept for the fragment's whole life, so it survives view recreation;
     * the first callback passes an Int to sendStatistics, the trailing one passes the edited list
     * to updatePushSettings.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        PushAdapter(ArrayList(), { viewModel.sendStatistics(it as Int) }) {
            @Suppress("UNCHECKED_CAST") viewModel.updatePushSettings(it as List<PushSettingsUI>)
        }
    }

    /**
     * The toolbar shows a title only, with no back, search, filter or bottom navigation.
     */
    override fun isSearchVisible(): Boolean = false

    override fun getSubtitle(): String = ""

    fun isShareVisible(): Boolean = false

    fun isFavoriteVisible(): Boolean = false

    override fun resolveTitle(context: Context): String = getString(R.string.title_push_settings)

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    fun onSearchClick() {}

    override fun isBackEnabled(): Boolean = false

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    fun isCartVisible(): Boolean = false

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    fun onNavigationClick(): Unit? = Unit

    fun onShareClick() {}

    fun isToolbarVisible(): Boolean = true

    override fun isBottomNavVisible(): Boolean = false

    override fun isScrollable(): Boolean = false

    override fun isCollapsed(): Boolean = false

    override fun isFilterVisible(): Boolean = false

    override fun resetToolbar() {}

    override fun clearSelection() {}

    override fun hideKeyboard() {}

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPushSettingsBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Drops the view hierarchy when the view goes while the fragment may stay; onDestroy
        // clears it again.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back to the screen fetches the settings again.
        viewModel.getPushSettings()
        viewModel.uiState.bind(viewLifecycleOwner) { uiState ->
            uiState.data.let { pushSettings ->
                with(binding) {
                    // A new RecyclerView comes with each view, while the adapter is the same
                    // instance, so both checks attach them once per view.
                    if (this?.recyclerView?.layoutManager == null) this?.recyclerView?.layoutManager = LinearLayoutManager(context)
                    if (this?.recyclerView?.adapter !== adapter) this?.recyclerView?.adapter = adapter
                    // The diff must be computed before the items are replaced; after the clear and
                    // addAll the old list would equal the new one and no changes would be
                    // dispatched.
                    val diffCallback = PushByDayDiffUtils(adapter.items as List<PushSettingsUI>, pushSettings)
                    val diffResult = DiffUtil.calculateDiff(diffCallback)
                    adapter.items.clear()
                    adapter.items.addAll(pushSettings)
                    diffResult.dispatchUpdatesTo(adapter)
                }
            }

            val isLoading = uiState.isLoading
            // Follows isLoading on each emission; an error below hides the bar again.
            binding?.lmProgressViewLayoutPb?.isVisible = isLoading

            // Only the reload button hides the error view again, and it also requests the settings
            // anew.
            uiState.error?.let {
                binding?.errorView?.let { errorView ->
                    errorView.isVisible = true
                    binding?.lmProgressViewLayoutPb?.isVisible = false
                    errorView.onReloadBtnClicked = NoArgAction2 {
                        errorView.isVisible = false
                        viewModel.getPushSettings()
                    }
                }
            }
        }
    }
}
