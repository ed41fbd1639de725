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
import unnamed.ToolbarHost

class PushSettingsFragment : Fragment(), ToolbarHost {

    private var binding: FragmentPushSettingsBinding? = null
    private val viewModel by viewModel<PushSettingsViewModel>()
    /**
     * Built on first use from the main thread, so no locking is needed. Item events go to the view
     * model's statistics.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        PushAdapter(viewModel::sendStatistics)
    }

    /**
     * The toolbar shows only the title and back button. Search, share, favorite, cart and bottom
     * navigation stay off.
     */
    override fun isSearchVisible(): Boolean = false

    override fun getSubtitle(): String = ""

    override fun isShareVisible(): Boolean = false

    override fun isFavoriteVisible(): Boolean = false

    override fun getTitle(context: Context): String = getString(R.string.title_push_settings)

    override fun getLastSelectedSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun onSearchClick() {}

    override fun isBackVisible(): Boolean = true

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun isCartVisible(): Boolean = false

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun onNavigationClick(): Unit? = Unit

    override fun onShareClick() {}

    override fun isToolbarVisible(): Boolean = true

    companion object

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPushSettingsBinding.inflate(inflater, container, false)
        // Safe to assert here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, so returning to this screen fetches the settings
        // again.
        viewModel.getPushSettings()
        viewModel.uiState.bind(viewLifecycleOwner) { uiState ->
            uiState.data.let { pushSettings ->
                with(binding) {
                    this?.recyclerView?.layoutManager = LinearLayoutManager(context)
                    this?.recyclerView?.adapter = adapter
                    // The diff is computed against the old items before the list is replaced.
                    // Dispatching after the swap keeps the adapter's counts in step with its data.
                    val diffCallback = PushByDayDiffUtils(adapter.items, pushSettings)
                    val diffResult = DiffUtil.calculateDiff(diffCallback)
                    adapter.items.clear()
                    adapter.items.addAll(pushSettings)
                    diffResult.dispatchUpdatesTo(adapter)
                }
            }

            val isLoading = uiState.isLoading
            // Shown or hidden on every emission from isLoading alone.
            binding?.progressView?.isVisible = isLoading

            uiState.error?.let {
                // An error shows the error view and hides the loader. Retry hides the error view
                // and fetches again. States without an error leave it as it was.
                binding?.errorView?.let { errorView ->
                    errorView.isVisible = true
                    binding?.progressView?.isVisible = false
                    errorView.onReloadBtnClicked = {
                        errorView.isVisible = false
                        viewModel.getPushSettings()
                    }
                }
            }
        }
    }
}
