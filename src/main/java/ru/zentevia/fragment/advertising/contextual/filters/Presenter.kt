/*
 * Drives the filters screen: it loads the three option lists through Model, shows a progress bar
 * meanwhile, and marks the chosen option in each list. Preselected ids are stored by selectFilters
 * and applied again after loading, because they can only match items already in the view. Clear
 * and apply actions are wired as listeners on ToolbarHandler and FiltersView, and applying hands
 * the checked ids to Router.
 */
package ru.zentevia.fragment.advertising.contextual.filters

import ru.zentevia.fragment.advertising.contextual.filters.view.FilterItem
import ru.zentevia.fragment.advertising.contextual.filters.view.FiltersView

class Presenter(
        private val fragment: FiltersFragment,
        private val model: Model,
        private val view: FiltersView,
        private val router: Router,
        private val toolbarHandler: ToolbarHandler
) {
    private var selectedFilters: Map<String, String> = mutableMapOf()

    fun viewIsReady() {
        loadPage()
    }

    /**
     * Each id is matched against the view's current list: an id with no match sets that selection
     * to null, and a missing key leaves the selection unchanged.
     */
    fun selectFilters(data: Map<String, String>) {
        selectedFilters = data
        data[FilterType.EXCLUSIVE.name]?.let { id -> view.checkedStatusFilter = view.filterStatusItems.find { it.id == id } }
        data[FilterType.CATEGORY.name]?.let { id -> view.checkedCategoryFilter = view.filterCategoryItems.find { it.id == id } }
        data[FilterType.COLLECTION.name]?.let { id -> view.checkedCollectionFilter = view.filterCollectionItems.find { it.id == id } }
    }

    private fun loadPage() {
        // Requests options only when at least one list is empty. On success the lists are set
        // before selectFilters runs again, so the stored ids can find their items; on error the
        // lists stay as they were.
        if (view.filterStatusItems.isEmpty() || view.filterCategoryItems.isEmpty() || view.filterCollectionItems.isEmpty()) {
            view.progressbarIsVisible = true
            model.getSearchFilters(onSuccess = { exclusive, category, collection ->
                view.filterCategoryItems = category
                view.filterCollectionItems = collection
                view.filterStatusItems = exclusive
                view.progressbarIsVisible = false
                selectFilters(selectedFilters)
            }, onError = {
                view.progressbarIsVisible = false
            })
        }

        // Clearing only unchecks the three selections in the view; the stored selectedFilters map
        // is not changed.
        toolbarHandler.listener = object : Listener {
            override fun onClearFiltersCLicked() {
                view.checkedStatusFilter = null
                view.checkedCollectionFilter = null
                view.checkedCategoryFilter = null
            }
        }

        view.listener = object : ru.zentevia.fragment.advertising.contextual.filters.view.Listener {

            // Sends the ids checked in the view, with null for an unchecked list, which Router
            // leaves out of the result map.
            override fun onApplyButtonClicked() {
                router.sendAppliedFilters(
                        statusFilter = view.checkedStatusFilter?.id,
                        collectionFilter = view.checkedCollectionFilter?.id,
                        categoryFilter = view.checkedCategoryFilter?.id
                )
            }
        }
    }
}
