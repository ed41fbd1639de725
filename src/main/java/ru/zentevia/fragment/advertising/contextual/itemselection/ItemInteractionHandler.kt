/*
 * Callbacks that report an item id as checked or unchecked and read back both id lists.
 */
package ru.zentevia.fragment.advertising.contextual.itemselection

interface ItemInteractionHandler {
     fun onItemChecked(itemId: Int)

     fun onItemUnchecked(itemId: Int)

     fun getCheckedItems(): List<Int>

     fun getUncheckedItems(): List<Int>
}
