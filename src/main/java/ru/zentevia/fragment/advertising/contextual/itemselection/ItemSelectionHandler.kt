/*
 * Records each item's net check change since the handler was created, keyed by item id: true for
 * newly checked, false for newly unchecked.
 */
package ru.zentevia.fragment.advertising.contextual.itemselection

class ItemSelectionHandler : ItemInteractionHandler {

    private var changesHistory = mutableMapOf<Int, Boolean>()

    /**
     * Checking an id recorded as unchecked cancels that entry, so uncheck then check leaves none;
     * a repeated check keeps true.
     */
    override fun onItemChecked(itemId: Int) {
        if (changesHistory[itemId] == null) {
            changesHistory[itemId] = true
        } else if (changesHistory[itemId] == false) {
            changesHistory.remove(itemId)
        }
    }

    override fun onItemUnchecked(itemId: Int) {
        if (changesHistory[itemId] == null) {
            changesHistory[itemId] = false
        } else if (changesHistory[itemId] == true) {
            changesHistory.remove(itemId)
        }
    }

    override fun getUncheckedItems(): List<Int> {
        return changesHistory.filter { it.value == false }.map { it.key }
    }

    override fun getCheckedItems(): List<Int> {
        return changesHistory.filter { it.value == true }.map { it.key }
    }
}
