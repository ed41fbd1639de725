/*
 * Sits between FiltersView and Model. It keeps the params last passed to show, puts downloaded
 * lists into the view, and selects the items whose ids match those params. Params can arrive
 * before the lists, so they are applied both in show and after a download.
 */
package ru.zentevia.presentation.fragment.advertising.filters

import ru.zentevia.core.networking.entities.advertising.FilterItem
import ru.zentevia.presentation.fragment.advertising.filters.view.FiltersView

class Presenter(
    val model: Model,
    val view: FiltersView,
    val router: Router,
    val toolbarHandler: ToolbarHandler
) {

    private var params: Map<String, String> = mutableMapOf()

    fun show(filterParams: Map<String, String>) {
        params = filterParams
        applyParams(filterParams)
    }

    fun setDownloadedFiltersToView(
        statusFilters: List<FilterItem>,
        categoryFilters: List<FilterItem>,
        collectionFilters: List<FilterItem>
    ) {
        view.filterStatusItems = statusFilters
        view.filterCategoryItems = categoryFilters
        view.filterCollectionItems = collectionFilters
        view.progressbarIsVisible = false
        applyParams(params)
    }

    /**
     * Only the progress UI goes away. The lists stay empty, so the collection and category
     * spinners stay hidden.
     */
    fun showLoadFiltersError() {
        view.progressbarIsVisible = false
    }

    /**
     * A missing key leaves that spinner alone. A key with no matching id sets null, which selects
     * position 0. For example, CATEGORY "7" over ids "3" and "7" selects the second item.
     */
    private fun applyParams(filterParams: Map<String, String> = emptyMap()) {
        // выбрать в видах параметры, соответствующие значения (EXCLUSIVE, CATEGORY, COLLECTION)
        filterParams["EXCLUSIVE"]?.let { exclusive ->
            view.checkedStatusFilter = view.filterStatusItems.firstOrNull { it.id == exclusive }
        }

        filterParams["CATEGORY"]?.let { cat ->
            view.checkedCategoryFilter = view.filterCategoryItems.firstOrNull { it.id == cat }
        }

        filterParams["COLLECTION"]?.let { col ->
            view.checkedCollectionFilter = view.filterCollectionItems.firstOrNull { it.id == col }
        }
    }

}
