/*
 * Shows grouped announcement checkboxes and passes the user's changes to a view model.
 * onCreateView inflates the binding and attaches the adapter. onViewCreated wires the save button,
 * the error view's reload action and observers for the list, error message, error flag and
 * progress bar, then requests the current state. The adapter reports checkbox changes back through
 * its Listener callback.
 */
package ru.zentevia.presentation.fragment.announcementSettings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import ru.zentevia.R
import ru.zentevia.getAppComponent
import ru.zentevia.common.fragmentCallback.NamedFragmentCallback
import ru.zentevia.core.di.dagger.component.DaggerAnnouncementSettingsComponent
import ru.zentevia.core.utils.ext.bind
import ru.zentevia.core.utils.dialog.DialogUtils
import ru.zentevia.databinding.FragmentAnnouncementSettingsBinding
import ru.zentevia.domain.announcementSettings.AnnouncementService
import ru.zentevia.presentation.fragment.announcementSettings.adapter.GroupsOfCheckboxSupervisorAdapter
import ru.zentevia.presentation.fragment.announcementSettings.model.AnnouncementUiCheckBox
import unnamed.NoArgAction2

class AnnouncementSettingsFragment :
    Fragment(),
    NamedFragmentCallback,
    GroupsOfCheckboxSupervisorAdapter.Listener {

    companion object {
        fun newInstance(): AnnouncementSettingsFragment {
            return AnnouncementSettingsFragment()
        }
    }

    private var _binding: FragmentAnnouncementSettingsBinding? = null
    /**
     * Throws unless called between onCreateView and onDestroyView, because _binding is null
     * outside that span.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: AnnouncementSettingsViewModel.AnnouncementSettingsViewModelFactory

    /**
     * Resolved lazily, so the app component is first queried when the view model factory runs; the
     * !! throws if getAppComponent returns null.
     */
    private val announcementService: AnnouncementService by lazy {
        getAppComponent()!!
            .announceSettingsComponent()
            .build()
            .getService()
    }

    // The view model is built with the saved state handle and an empty default arguments bundle
    private val viewModel: AnnouncementSettingsViewModel by viewModels(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(this@AnnouncementSettingsFragment, Bundle()) {
                /**
                 * Builds a fresh Dagger component on each call and casts the created view model to
                 * T without a type check.
                 */
                override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
                    @Suppress("UNCHECKED_CAST")
                    return DaggerAnnouncementSettingsComponent.builder().build()
                        .chooseQuizParamsViewModelFactory()
                        .create(handle, announcementService) as T
                }
            }
        }
    )

    /**
     * Starts with an empty list that updateItems fills from announcementsState; the fragment
     * itself receives checkbox callbacks.
     */
    private val groupsAdapter by lazy {
        GroupsOfCheckboxSupervisorAdapter(arrayListOf(), this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAnnouncementSettingsBinding.bind(
            inflater.inflate(R.layout.fragment_announcement_settings, container, false)
        )

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = groupsAdapter
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            super.onViewCreated(view, savedInstanceState)

            button.setOnClickListener {
                viewModel.saveData()
            }

            errorView.onReloadBtnClicked = NoArgAction2 {
                viewModel.getButtonsState()
            }

            viewModel.announcementsState.observe(
                viewLifecycleOwner
            )
            { list -> groupsAdapter.updateItems(list) }

            // Blank messages are ignored, so only a non-empty message opens a dialog.
            viewModel.errorMessage.bind(viewLifecycleOwner) {
                if (it.isNotEmpty()) {
                    DialogUtils.showMessage(it, requireContext())
                }
            }

            // The error flag drives visibility directly: true shows the error view, and false
            // hides it.
            viewModel.errorState.observe(viewLifecycleOwner) {
                errorView.isVisible = it
            }

            viewModel.progressbarIsVisible.observe(viewLifecycleOwner) {
                progressBar.isVisible = it
            }

            // Runs after all observers are attached, so the loading flag, the list and any error
            // from this request reach the views.
            viewModel.getButtonsState()
        }
    }

    override fun onDestroyView() {
        // Dropping the binding here keeps the fragment from holding destroyed views while it stays
        // alive on the back stack.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Passes the checkbox unchanged; the view model decides what the new state means.
     */
    override fun onCheckboxStateChanged(announcementUiCheckBox: AnnouncementUiCheckBox) {
        viewModel.switchStateChanged(announcementUiCheckBox)
    }

    /**
     * Both names come from the same string resource.
     */
    override fun getFragmentName(context: Context?): String = getString(R.string.email_newsletters)

    override fun getAnalyticFragmentName(context: Context): String = getString(R.string.email_newsletters)
}
