/*
 * Receives check and uncheck events by item id and returns the checked and unchecked ids as lists.
 */
package ru.zentevia.presentation.fragment.advertising.itemselection

interface ItemInteractionHandler {
    fun getCheckedItems(): List<Int>
    fun getUncheckedItems(): List<Int>
    fun onItemChecked(itemId: Int)
    fun onItemUnchecked(itemId: Int)
}
