/*
 * Shows one look's works. Each time the view is created, the fragment wires a LookPageView, a
 * LookPageModel built from the look id argument, a router and a LookPageViewModel together, then
 * starts the load. A successful load goes to the view model. onDestroy releases the cart handler
 * and the current view's jobs, statistic handler and bus session. The remaining overrides give the
 * toolbar host fixed answers for this screen: scrollable, bottom navigation shown, no back button,
 * filter or search, and a title-only toolbar.
 */
package ru.zentevia.presentation.fragment.looks.lookpage.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.core.utils.cart.CartHandler
import ru.zentevia.databinding.FragmentLookPageBinding
import ru.zentevia.presentation.fragment.looks.lookpage.model.LookPageModel
import ru.zentevia.presentation.fragment.looks.lookpage.router.LookPageRouter
import ru.zentevia.presentation.fragment.looks.lookpage.viewmodel.LookPageViewModel
import unnamed.ToolbarHost

class LookPageFragment : Fragment(), ToolbarHost {

    /**
     * Assigned in onCreateView, which runs before onViewCreated, so it is initialised by the time
     * onViewCreated reads it.
     */
    private lateinit var binding: FragmentLookPageBinding
    /**
     * Null until the first onViewCreated; onDestroy uses safe calls, so teardown before that point
     * does nothing.
     */
    private var lookPageView: LookPageView? = null
    private var cartHandler: CartHandler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLookPageBinding
            .inflate(inflater, container)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        cartHandler?.clearSubscriptions()
        lookPageView?.apply {
            actionHandler.cancelJobs()
            statisticHandler.detach()
            busSession.dispose()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A view created again releases the previous pair before replacing it.
        cartHandler?.clearSubscriptions()
        lookPageView?.apply {
            statisticHandler.detach()
            busSession.dispose()
        }
        // The callback reads lookPageView when it fires, so it refreshes whichever view is
        // current, and does nothing while that is still null.
        cartHandler = CartHandler(requireContext()) { lookPageView?.worksAdapter?.notifyDataSetChanged() }
        val lookView = LookPageView(this, binding)
        lookPageView = lookView
        // A missing argument bundle and a missing key both give id 0, since getLong also returns 0
        // for an absent key. The model gets the fragment's lifecycleScope, which is cancelled when
        // the fragment itself is destroyed, not when only its view is.
        val model = LookPageModel(arguments?.getLong(LOOK_ID) ?: 0, lifecycleScope)
        val router = LookPageRouter()
        val viewModel = LookPageViewModel(lookView, model, router)
        // Set before the request starts, so the progress panel is already up when any result
        // arrives.
        lookView.setLoading(true)
        // Only a successful result reaches the view model; a failure only hides the progress panel.
        model.loadWorks({ viewModel.onLookLoaded(it) }, { lookView.setLoading(false) })
    }

    override fun isScrollable(): Boolean = true

    override fun isBottomNavVisible(): Boolean = true

    override fun isBackEnabled(): Boolean = false

    override fun isFilterVisible(): Boolean = false

    override fun isSearchVisible(): Boolean = false

    fun isToolbarTransparent(): Boolean = false

    override fun isCollapsed(): Boolean = false

    override fun resolveTitle(context: Context): String {
        // Falls back to an empty title when the fragment has no arguments or no "title" entry.
        return arguments?.getString("title") ?: ""
    }

    override fun getLastSearchTab(): LastSelectedSearchTab = LastSelectedSearchTab.WORKS

    override fun getSubtitle(): String = ""

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    /**
     * This callback and the two below are empty; this screen has nothing to reset, deselect or
     * hide.
     */
    override fun resetToolbar() {
    }

    override fun clearSelection() {
    }

    override fun hideKeyboard() {
    }

    companion object {
        private const val LOOK_ID = "look_id"
    }
}
