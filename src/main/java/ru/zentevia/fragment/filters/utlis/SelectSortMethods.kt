/*
 * Shows a sorting chooser whose rows come from a string array chosen by sort area, pre-selects the
 * row matching the current sort type, and turns the picked row back into a SortType sent to the
 * callback. The row order in each array, the index table in getSelectItem and the index table in
 * setSelectItem must agree; changing one without the others maps rows to the wrong sort. In SEARCH
 * the rows are offset by one against other areas because row 0 is a best-match entry.
 */
package ru.zentevia.fragment.filters.utlis

import android.content.Context
import ru.zentevia.R
import ru.zentevia.fragment.advertising.contextual.confirmpayment.DropdownView.DropdownItem
import ru.zentevia.fragment.filters.entities.FilterParams
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog
import ru.zentevia.presentation.dialogs.filter.FilterSelectItemDialog.DropdownValue
import ru.zentevia.core.utils.NavigationEvent
import ru.zentevia.utils.searchfilter.SortArea
import ru.zentevia.utils.searchfilter.SortType

/**
 * Класс отвечающий за выбор сортировки
 */
class SelectSortMethods(
    private val params: FilterParams?,
    private val sortArea: SortArea,
    private val callback: SelectSortMethodsCallback
) {
    private var initHash = 0

    fun showDialog(context: Context) {
        initHash = params?.hashCode() ?: 0
        val sorting = getSortingList(context, params, sortArea)
        NavigationEvent.openDialog(
            FilterSelectItemDialog.newInstance(
                sorting.map { DropdownValue(it.id, it.name, it.selected) },
                context.getString(R.string.sorting)
            ) {
                setSelectItem(
                    context,
                    it,
                    sortArea
                )
            }
        )
    }

    /**
     * Each item gets its position as id and only the position equal to selectedPos is marked
     * selected, e.g. selectedPos 2 marks the third item.
     */
    private fun arrayToList(
        itemArray: Array<CharSequence>,
        selectedPos: Int
    ): List<DropdownItem> {
        val list = mutableListOf<DropdownItem>()
        itemArray.forEachIndexed { index, charSequence ->
            list.add(DropdownItem(index.toString(), selectedPos == index, charSequence.toString()))
        }
        return list
    }

    private fun getSortingList(
        context: Context,
        params: FilterParams?,
        sortArea: SortArea
    ): List<DropdownItem> {
        val select: Int = getSelectItem(params)
        // If resources are unavailable the empty array yields an empty list, so the dialog has no
        // rows.
        val multiArray = when (sortArea) {
            SortArea.FAVORITE,
            SortArea.JOURNAL -> context.resources?.getTextArray(R.array.type_of_sort_favorite_with_order)
            SortArea.WORK -> context.resources?.getTextArray(R.array.type_of_sort_work)
            SortArea.SHOP -> context.resources?.getTextArray(R.array.type_of_sort_work_with_order)
            SortArea.SEARCH -> context.resources?.getTextArray(R.array.type_of_sort_search_work)
            else -> context.resources?.getTextArray(R.array.type_of_sort_search_work)
        } ?: arrayOf()
        return arrayToList(multiArray, select)
    }

    private fun getSelectItem(params: FilterParams?): Int {
        val select: Int
        // Example: PRICE_UP gives 3 in SEARCH but 2 in WORK or SHOP; null params or an unlisted
        // sort type fall back to row 0.
        select = when (sortArea) {
            SortArea.FAVORITE, SortArea.JOURNAL -> {
                when (params?.sortType) {
                    SortType.CREATED -> 1
                    else -> 0
                }
            }
            SortArea.SEARCH -> {
                when (params?.sortType) {
                    SortType.DATA_DOWN -> 1
                    SortType.DATA_UP -> 2
                    SortType.PRICE_UP -> 3
                    SortType.PRICE_DOWN -> 4
                    else -> 0
                }
            }
            else -> {
                when (params?.sortType) {
                    SortType.DATA_DOWN -> 0
                    SortType.DATA_UP -> 1
                    SortType.PRICE_UP -> 2
                    SortType.PRICE_DOWN -> 3
                    else -> 0
                }
            }
        }
        return select
    }

    private fun setSelectItem(
        context: Context,
        dropdownView: DropdownValue,
        sortArea: SortArea
    ) {
        // Indices outside 0..4 match no branch, so no sorting is applied.
        val stringToSelect = dropdownView.id.toInt()
        when (stringToSelect) {
            0 -> {
                when (sortArea) {
                    // In SEARCH row 0 means BEST_MATCH and passes the generic sorting title rather
                    // than the row's own name.
                    SortArea.SEARCH -> callback.applySorting(
                        SortType.BEST_MATCH,
                        context.getString(R.string.sorting)
                    )
                    SortArea.FAVORITE,
                    SortArea.JOURNAL -> callback.applySorting(SortType.ADDED, dropdownView.name)
                    else -> callback.applySorting(SortType.DATA_DOWN, dropdownView.name)
                }
            }
            1 -> {
                when (sortArea) {
                    SortArea.SEARCH -> callback.applySorting(SortType.DATA_DOWN, dropdownView.name)
                    SortArea.FAVORITE,
                    SortArea.JOURNAL -> callback.applySorting(SortType.CREATED, dropdownView.name)
                    else -> callback.applySorting(SortType.DATA_UP, dropdownView.name)
                }
            }
            2 -> {
                when (sortArea) {
                    SortArea.SEARCH -> callback.applySorting(SortType.DATA_UP, dropdownView.name)
                    else -> callback.applySorting(
                        SortType.PRICE_UP,
                        dropdownView.name
                    )
                }
            }
            3 -> {
                when (sortArea) {
                    SortArea.SEARCH -> callback.applySorting(SortType.PRICE_UP, dropdownView.name)
                    else -> callback.applySorting(
                        SortType.PRICE_DOWN,
                        dropdownView.name
                    )
                }
            }
            // Index 4 applies PRICE_DOWN in every area, while getSelectItem only returns 4 for
            // SEARCH.
            4 -> {
                callback.applySorting(
                    SortType.PRICE_DOWN,
                    dropdownView.name
                )
            }
        }
    }
}
