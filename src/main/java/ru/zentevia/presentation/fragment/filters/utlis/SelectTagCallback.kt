/*
 * Callback that reports a tag selection by its position.
 */
package ru.zentevia.presentation.fragment.filters.utlis

interface SelectTagCallback {

    fun selectTag(position : Int)

}
