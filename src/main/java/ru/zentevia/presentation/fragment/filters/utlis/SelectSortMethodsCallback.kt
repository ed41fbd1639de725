/*
 * Callback receiving the chosen SortType together with its display name.
 */
package ru.zentevia.presentation.fragment.filters.utlis

import ru.zentevia.core.utils.searchFilter.SortType

interface SelectSortMethodsCallback {

    fun applySorting(sortType: SortType, sortName: String)
}
