/*
 * Contract for finding where an item stands among the selected ones.
 */
package ru.zentevia.fragment.advertising.contextual.itemselection

interface CounterHandler {
     fun getPositionOfSelectedItem(itemId: Int): Int
}
