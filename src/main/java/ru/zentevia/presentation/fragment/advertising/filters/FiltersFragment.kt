/*
 * Hosts the campaign filter screen. It builds a full-size FiltersView and, once that view exists,
 * wires a Presenter to a Model, a Router and a ToolbarHandler. The Presenter starts the filter
 * download, then show applies the incoming filterParams. The options menu adds a reset item that
 * clears all three spinner selections. The toolbar host queries get fixed answers.
 */
package ru.zentevia.presentation.fragment.advertising.filters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ru.zentevia.R
import ru.zentevia.common.fragmentCallback.BottomNavButton
import ru.zentevia.common.fragmentCallback.LastSelectedSearchTab
import ru.zentevia.common.fragmentCallback.ToolbarContent
import ru.zentevia.presentation.fragment.advertising.filters.view.FiltersView
import unnamed.ToolbarHost

class FiltersFragment : Fragment(), ToolbarHost {

    companion object {}

    var presenter: Presenter? = null
    private var toolbarHandler: ToolbarHandler? = null
    /**
     * These are the selections the screen opens with, keyed EXCLUSIVE, CATEGORY and COLLECTION and
     * matched against item ids. An empty map leaves every spinner as it is.
     */
    @JvmField internal var filterParams: Map<String, String> = mapOf()
    var resultCallback: (params: Map<String, String>) -> Unit = {}


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Without this, onCreateOptionsMenu is not called and the reset item never appears.
        setHasOptionsMenu(true)
        return FiltersView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarHandler = ToolbarHandler()
        presenter = Presenter(Model(this),
            view as FiltersView,
            Router(this),
            toolbarHandler!!)
        // Inside this block, names resolve to the view first and then to the presenter. So model,
        // toolbarHandler and the method references belong to the presenter, while
        // progressbarIsVisible and listener belong to the view.
        presenter!!.apply {
            // загрузить фильтры через Model
            with(view) {
                // A view just built in onCreateView starts with empty lists, so the download runs.
                // The overlay covers the spinners until either callback hides it.
                if (filterStatusItems.isEmpty()
                    || filterCategoryItems.isEmpty()
                    || filterCollectionItems.isEmpty()
                ) {
                    progressbarIsVisible = true
                    model.loadFiltersForCampaign(::setDownloadedFiltersToView, ::showLoadFiltersError)
                }
                toolbarHandler.loadPageCallback = PresenterLoadPageCallback(this@apply)
                listener = PresenterFiltersListener(this@apply)
            }
        }
        // show stores the params, so setDownloadedFiltersToView can apply them again once items
        // exist, whichever of the two finishes first.
        presenter?.show(filterParams)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        menu.clear()
        inflater.inflate(R.menu.menu_filters_toolbar, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        // Reset sets each spinner to null, which FilterSpinnerView turns into position 0. Every
        // item returns true.
        if (toolbarHandler != null && item.itemId == R.id.reset_filters) {
            toolbarHandler?.loadPageCallback?.presenter?.view?.apply {
                checkedStatusFilter = null
                checkedCollectionFilter = null
                checkedCategoryFilter = null
            }
        }
        return true
    }

    /**
     * The overrides from here on return fixed answers. Only the title depends on the context, and
     * it is null without one.
     */
    override fun isBackEnabled(): Boolean = false

    override fun getBottomNavButton(): BottomNavButton = BottomNavButton.NONE

    override fun isSearchVisible(): Boolean = false

    override fun resolveTitle(context: Context?): String? = context?.getString(R.string.TITLE_FILTERS)

    override fun getSubtitle(): String? = ""

    override fun getToolbarContent(): ToolbarContent = ToolbarContent.TITLE

    override fun clearSelection() {}

    override fun isCollapsed(): Boolean = false

    override fun resetToolbar() {}

    override fun hideKeyboard() {}

    override fun isFilterVisible(): Boolean =  false

    override fun isBottomNavVisible(): Boolean  = true

    override fun getLastSearchTab(): LastSelectedSearchTab? = LastSelectedSearchTab.WORKS

    override fun isScrollable(): Boolean  = true
}
