/*
 * Row model for the actual list: a row type plus its nested items.
 */
package ru.zentevia.fragment.newmain.view

interface ActualItemViewData {
    val type: ActualItemType

    fun items(): List<ActualItemViewData>
}
