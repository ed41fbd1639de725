/*
 * Supplies a deals filter's request parameters, label resource ids and lookup by position.
 */
package ru.zentevia.fragment.deals

interface FilterParams {

    fun getRequestParams(): String

    fun getFilterTypeTitleId(): Int

    fun getNotFoundLabelId(): Int

    fun getByPosition(position: Int): FilterParams
}
