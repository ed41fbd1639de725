/*
 * Screen contract: renders state, removes an entry by object id, and shows connection and removal
 * messages.
 */
package ru.zentevia.presentation.fragment.favorites.collection

interface FavoriteCollectionsView {
    fun render(state: FavoriteCollectionsState)
    fun removeItemFromList(objectId: Long)
    fun showNoConnectionIfLost()
    fun hideNoConnectionMessage()
    fun showItemRemoveMessage()
}
