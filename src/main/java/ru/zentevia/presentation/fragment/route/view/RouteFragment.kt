/*
 * Hosts the route screen, filling the toolbar and bottom-navigation contract with fixed answers
 * and passing the real work to a RoutePresenter. The view is inflated through a binding, and in
 * onViewCreated a new presenter is built from that binding and the section id in the arguments.
 * The presenter reloads its data on every onResume. Its jobs and bus session are released before
 * it is replaced and again in onDestroy.
 */
package ru.zentevia.presentation.fragment.route.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.databinding.FragmentDistributionBinding
import ru.zentevia.presentation.fragment.route.presenter.RoutePresenter
import unnamed.ToolbarHost

internal class RouteFragment: Fragment(), ToolbarHost {

    companion object {

        /**
         * Key of the Long section id that onViewCreated reads from the arguments, with 0 as its
         * default.
         */
        const val ROUTE_SECTION_ARG = "section"
    }

    override fun isBackEnabled(): Boolean {
        return false
    }

    override fun getSubtitle(): String {
        return ""
    }

    override fun isSearchVisible(): Boolean {
        return true
    }

    override fun isFilterVisible(): Boolean {
        return false
    }

    override fun resolveTitle(context: Context): String {
        return getString(R.string.section_works)
    }

    override fun getLastSearchTab(): LastSelectedSearchTab {
        return LastSelectedSearchTab.WORKS
    }

    override fun resetToolbar() {
    }

    override fun isBottomNavVisible(): Boolean {
        return true
    }

    override fun getToolbarContent(): ToolbarContent {
        return ToolbarContent.SEARCH_POINT_OF_ENTRY_NEW
    }

    /**
     * Set in onCreateView and handed to the presenter, so it must not be read before the view has
     * been created.
     */
    private lateinit var binding: FragmentDistributionBinding

    private var presenter: RoutePresenter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentDistributionBinding.inflate(inflater, container)
        return binding.root
    }

    /**
     * Cleanup happens here rather than in onDestroyView, so the presenter stays alive while the
     * fragment has no view.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.also {
            it.workActionHandler?.cancelJobs()
            it.rxBusSession.dispose()
        }
    }

    /**
     * onViewCreated runs before onResume, so the presenter normally exists here and data is
     * reloaded on every resume. A null presenter just skips the load.
     */
    override fun onResume() {
        super.onResume()
        presenter?.loadData()
    }

    /**
     * The fragment can create its view more than once, so any earlier presenter's jobs and bus
     * session are released before a new one is bound to the new binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.also {
            it.workActionHandler?.cancelJobs()
            it.rxBusSession.dispose()
        }
        // The !! throws when the fragment has no arguments Bundle, so the host must always supply
        // one. A missing key yields section 0.
        presenter = RoutePresenter(
            this,
            binding,
            arguments?.getLong(ROUTE_SECTION_ARG, 0L)!!

        )
    }

    override fun getBottomNavButton(): BottomNavButton {
        return BottomNavButton.SEARCH
    }

    override fun hideKeyboard() {
    }

    override fun clearSelection() {
    }

    override fun isCollapsed(): Boolean {
        return false
    }

    override fun isScrollable(): Boolean {
        return true
    }
}
