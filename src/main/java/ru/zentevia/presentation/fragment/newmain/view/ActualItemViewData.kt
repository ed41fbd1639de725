/*
 * Data for an actual row: its type and the nested item data that items() returns.
 */
package ru.zentevia.presentation.fragment.newmain.view

interface ActualItemViewData {

    val type: ActualItemType

    fun items(): List<ActualItemViewData>
}
