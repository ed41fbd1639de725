package ru.zentevia.fragment.filters.utlis

import ru.zentevia.utils.searchfilter.SortType

/**
 * Callback события выбора сортировки
 */
interface SelectSortMethodsCallback {
    /**
     * @param sortType Тип сортировки
     * @param sortName Название сортировки
     */
    fun applySorting(sortType: SortType, sortName: String)
}
