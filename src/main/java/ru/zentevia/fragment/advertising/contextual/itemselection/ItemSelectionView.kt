/*
 * Contract for a view that shows selectable items, reports checked ids and displays a progress
 * state and counter.
 */
package ru.zentevia.fragment.advertising.contextual.itemselection

interface ItemSelectionView {
    var items: List<ItemData>

    var maxSelectItems: Int
    var listener: Listener?

    fun setItemInteractionHandler(listener: ItemInteractionHandler)

    fun getCheckedItemIds(): List<Int>

    fun showProgressbar(state: Boolean)

    fun setCounter(count: Int, max: Int)
}
