/*
 * Reports a tag selection to the implementer as a position index.
 */
package ru.zentevia.fragment.filters.utlis

interface SelectTagCallback {
    fun selectTag(position: Int)
}
