/*
 * Finds an item's index in checkedItems by linear scan, returning the first match, or -1 when the
 * id is absent or the list is empty.
 */
package ru.zentevia.fragment.advertising.contextual.itemselection

class ItemCounterHandler : CounterHandler {
    var checkedItems: List<Int> = ArrayList()

    override fun getPositionOfSelectedItem(itemId: Int): Int {
        for ((index, id) in checkedItems.withIndex()) {
            if (id == itemId) {
                return index
            }
        }
        return -1
    }
}
