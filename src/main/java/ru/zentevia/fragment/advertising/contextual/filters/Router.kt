/*
 * Delivers the applied filters and closes the screen. Null ids are left out, so the map holds
 * FilterType constant names only for checked lists. The owner's back stack is popped after
 * onResult runs, and nothing is popped when owner is null.
 */
package ru.zentevia.fragment.advertising.contextual.filters

import ru.zentevia.fragment.main.MainActivity

class Router(
        private val owner: MainActivity?,
        private var fragment: FiltersFragment
) {
    fun sendAppliedFilters(statusFilter: String?, collectionFilter: String?, categoryFilter: String?) {
        fragment.onResult(
                mutableMapOf<String, String>().also { map ->
                    statusFilter?.let { map[FilterType.EXCLUSIVE.name] = it }
                    collectionFilter?.let { map[FilterType.COLLECTION.name] = it }
                    categoryFilter?.let { map[FilterType.CATEGORY.name] = it }
                }
        )
        owner?.supportFragmentManager?.popBackStack()
    }
}
