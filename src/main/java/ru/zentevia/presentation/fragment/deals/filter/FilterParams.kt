/*
 * Describes one filter option: lookup by position, its request parameter string, and integer ids
 * for its title and not-found screen.
 */
package ru.zentevia.presentation.fragment.deals.filter

interface FilterParams {
    fun getByPosition(position : Int): FilterParams
    fun getPosition(): Int
    fun getRequestParams() : String
    fun getFilterTypeTitleId() : Int
    fun getNotFoundLabelId() : Int
    fun getNotFoundButtonTextId() : Int
    fun getNotFoundButtonAction() : Int
}
