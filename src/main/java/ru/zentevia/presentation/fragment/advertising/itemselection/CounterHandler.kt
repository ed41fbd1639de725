/*
 * Looks up the position of a selected item from its id.
 */
package ru.zentevia.presentation.fragment.advertising.itemselection

interface CounterHandler {
    fun getPositionOfSelectedItem(itemId: Int): Int
}
