/*
 * Shows the push notification settings as a list backed by PushSettingsViewModel. Each time the
 * view is created, it asks the view model to load settings. It then observes uiState for the
 * view's lifecycle, sending the data, loading flag and error to the list, loader and error view.
 * The adapter lives as long as the fragment and passes user actions back to the view model. The
 * binding exists only while the view does, so every helper reaches views through the nullable
 * binding.
 */
package ru.zentevia.setting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.androidx.viewmodel.ext.android.viewModel

import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.core.utils.ext.gone
import ru.zentevia.core.utils.ext.visible
import ru.zentevia.databinding.FragmentPushSettingsBinding
import ru.zentevia.presentation.fragment.pushsettings.PushAdapter
import ru.zentevia.presentation.fragment.pushsettings.PushSettingsUI
import ru.zentevia.presentation.fragment.pushsettings.PushSettingsViewModel
import unnamed.NoArgAction2

class PushSettingsFragment : Fragment(), NamedFragmentCallback {
    companion object {

        fun newInstance(): PushSettingsFragment {
            return PushSettingsFragment()
        }
    }

    private val viewModel: PushSettingsViewModel by viewModel()
    /**
     * Built on first use from the main thread, so no locking is used. The callbacks cast their
     * untyped argument, so the adapter must pass an Int for statistics and a list of
     * PushSettingsUI for changed settings.
     */
    private val adapter by lazy(LazyThreadSafetyMode.NONE) {
        PushAdapter(
            ArrayList(),
            { viewModel.sendStatistics(it as Int) }
        ) { @Suppress("UNCHECKED_CAST") viewModel.updatePushSettings(it as List<PushSettingsUI>) }
    }
    private var binding: FragmentPushSettingsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FrameLayout {
        return FragmentPushSettingsBinding.inflate(inflater, container)
            .also { binding = it }
            .rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so coming back from the back stack reloads the settings.
        viewModel.getPushSettings()

        viewModel.uiState.bind(viewLifecycleOwner) {
            updatePushItems(it.data)
            showLoader(it.isLoading)

            // showLoader has already run for this state, and showErrorState then hides the loader,
            // so an error wins even when isLoading is true.
            it.error?.run {
                showErrorState()
                showErrorMessage(this)
            }
        }
    }

    private fun showErrorMessage(error: String?) {

    }

    private fun showLoader(isLoading: Boolean) {
        binding?.lmProgressViewLayoutPb?.isVisible = isLoading
    }

    private fun updatePushItems(items: List<PushSettingsUI>) {
        with(binding?.recyclerView) {
            // The adapter outlives the view, so a recreated RecyclerView gets a layout manager and
            // the same adapter again. The identity check skips reassigning an adapter that is
            // already attached.
            if (this?.layoutManager == null) this?.layoutManager = LinearLayoutManager(context)
            if (this?.adapter !== this@PushSettingsFragment.adapter) this?.adapter = this@PushSettingsFragment.adapter
        }
        adapter.updateItems(items)
    }

    private fun showErrorState() {
        binding?.errorView?.let { errorView ->
            errorView.visible()
            binding?.lmProgressViewLayoutPb?.gone()
            // The listener is replaced on each error. A reload starts a new request and hides the
            // error view until the next state arrives.
            errorView.onReloadBtnClicked = NoArgAction2 {
                viewModel.getPushSettings()
                errorView.gone()
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun getFragmentName(context: Context): String {
        return getString(R.string.push_notifications_text)
    }

    override fun getAnalyticFragmentName(context: Context): String {
        return getString(R.string.push_notifications_text)
    }
}
