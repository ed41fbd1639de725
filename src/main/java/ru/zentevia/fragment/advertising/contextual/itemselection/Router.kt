/*
 * Handles navigation for the item-selection screen: opens the filters page with the current
 * filters and returns its result through a callback, and hands the final id lists to the fragment.
 */
package ru.zentevia.fragment.advertising.contextual.itemselection

import ru.zentevia.fragment.advertising.contextual.filters.FiltersFragment
import ru.zentevia.fragment.main.MainActivity
import ru.zentevia.core.utils.NavigationEvent

class Router(
    private val owner: MainActivity?,
    private val fragment: ItemSelectionFragment
) {
    fun openFiltersPage(preSelectedFilters: Map<String, String>, onDone: (Map<String, String>) -> Unit) {
        NavigationEvent.openFragmentForce(
            FiltersFragment.newInstance(owner, preSelectedFilters) { params ->
                onDone.invoke(params)
            }
        )
    }

    /**
     * The lists are passed to the fragment unchanged.
     */
    fun closePageWithResult(checkedIds: List<Int>, uncheckedIds: List<Int>) {
        fragment.onResult(checkedIds, uncheckedIds)
    }

}
