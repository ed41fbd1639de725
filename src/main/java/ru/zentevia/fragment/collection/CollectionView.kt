/*
 * Receives favorite toggle results by topic id and whole screen states.
 */
package ru.zentevia.fragment.collection

interface CollectionView {
    fun onFavoriteAppended(topicId: Long?)
    fun onFavoriteRemoved(topicId: Long?)
    fun render(state: CollectionState)
}
