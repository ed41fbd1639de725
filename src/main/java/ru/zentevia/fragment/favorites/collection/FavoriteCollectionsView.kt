/*
 * Declares screen updates: rendering a state, showing or hiding the no-connection message, and
 * removing an item.
 */
package ru.zentevia.fragment.favorites.collection

interface FavoriteCollectionsView {
    fun render(state: FavoriteCollectionsState)
    fun showNoConnectionIfLost()
    fun hideNoConnectionMessage()
    fun showItemRemoveMessage()
    fun removeItemFromList(objectId: Long)
}
