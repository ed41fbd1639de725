/*
 * Contract the presenter uses to drive the item screen: it pushes items and the limit, reads
 * checked ids, and sets the counter and progress.
 */
package ru.zentevia.presentation.fragment.advertising.itemselection

import ru.zentevia.core.networking.entities.advertising.ItemDataResponse

interface ItemSelectionView {
    var items: List<ItemDataResponse>
    var maxSelectItems: Int
    fun setItemInteractionHandler(listener: ItemInteractionHandler)
    fun getCheckedItemIds(): MutableList<Int>
    fun setCounter(count: Int, max: Int)

    var listener: Listener?

    fun showProgressbar(state: Boolean)
}
