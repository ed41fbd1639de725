/*
 * Hosts the uplist screen for one UplistWork. Each time the view is created it rebuilds the model,
 * view model and action provider, then asks the model to load the page's templates. The work
 * arrives through create or, after recreation, from the saved state. It must be present by
 * onViewCreated, which reads it with !!. The ToolbarHost overrides return fixed values for the
 * host's toolbar and bottom navigation.
 */
package ru.zentevia.presentation.fragment.uplist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ru.zentevia.MainActivity
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.persisted.UserPersisted
import ru.zentevia.databinding.FragmentUplistBinding
import ru.zentevia.presentation.fragment.main.ShowAfterLogin
import ru.zentevia.presentation.fragment.uplist.model.UplistModel
import ru.zentevia.presentation.fragment.uplist.model.UplistWork
import ru.zentevia.presentation.fragment.uplist.parser.UplistTemplateParserFactory
import ru.zentevia.presentation.fragment.uplist.view.UplistFragmentView
import unnamed.ActivityProvider
import unnamed.ToolbarHost

class UplistFragment : Fragment(), ToolbarHost {

    private lateinit var binding: FragmentUplistBinding
    private var work: UplistWork? = null
    private var viewModel: UplistFragmentViewModel? = null
    private var model: UplistModel? = null
    private var activity: MainActivity? = null

    companion object {
        /**
         * The work is set on the instance rather than in the arguments bundle, so it outlives
         * recreation only through onSaveInstanceState.
         */
        fun create(work: UplistWork, arguments: Bundle? = null): UplistFragment {
            return UplistFragment().apply {
                this.arguments = arguments
                this.work = work
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Retaining the instance keeps the fields, including work, across configuration changes.
        retainInstance = true
        setHasOptionsMenu(true)

        // Restores the work from the key written in onSaveInstanceState; any other stored type
        // leaves work unchanged.
        savedInstanceState?.apply {
            val savedWork = get("WORK_SAVE_KEY")
            if (savedWork is UplistWork) work = savedWork
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUplistBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onDestroy() {
        // rxBus lives in the provider's companion object, so this disposes the one bus shared by
        // every UplistFragmentActionProvider.
        UplistFragmentActionProvider.rxBus.dispose()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable("WORK_SAVE_KEY", work!!)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A host that is not a MainActivity throws ClassCastException here; a null context stays
        // null.
        activity = context as MainActivity?
        model = UplistModel(((work!!)), lifecycleScope)

        viewModel = UplistFragmentViewModel(
            activityProvider = object : ActivityProvider {},
            parserFactory = UplistTemplateParserFactory(),
            view = UplistFragmentView(binding),
            model = model!!,
            router = UplistFragmentRouter(activity, this)
        ).also { it.start(true) }

        // Reset the flag so the page is loaded once for this view
        viewModel?.started = false
        // started was cleared just above, so this branch runs on every onViewCreated. It builds an
        // action provider with a fresh SourceViewDatas and loads the page for the model's work.
        // Each template list goes to showTemplates together with that provider, and failures go to
        // showErrorState.
        viewModel?.let { vm ->
            if (!vm.started) {
                vm.started = true
                UplistFragmentActionProvider(
                    router = vm.router,
                    model = vm.model,
                    sourceViewDatas = UplistFragmentContract.View.SourceViewDatas(),activity = activity
                ).apply {
                    vm.model.loadUplistFragment(vm.model.work,
                        onSuccess = { templates -> vm.showTemplates(templates, this) },
                        onError = vm::showErrorState)
                }
            }
        }
    }

    override fun hideKeyboard() {
        // Acts only when a user is logged in and the fragment has an activity, which is then cast
        // to MainActivity.
        if (UserPersisted.isUserLoggedIn() && getActivity() != null) {
            val mainActivity: MainActivity =
                getActivity() as MainActivity
            mainActivity.loginAndShow(ShowAfterLogin.NONE, true)
        }
    }
    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun isSearchVisible(): Boolean {
        return false
    }

    override fun isFilterVisible(): Boolean {
        return false
    }
    override fun isScrollable(): Boolean {
        return true
    }

    override fun isCollapsed(): Boolean {
        return false
    }
    /**
     * Ignores the context argument; the fragment's getString needs the fragment to be attached.
     */
    override fun resolveTitle(context: Context): String {
        return getString(R.string.uplist_fragment_toolbar_title)
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    override fun clearSelection() {}

    override fun resetToolbar() {

    }

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.NONE
    }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.TITLE
    }
}
