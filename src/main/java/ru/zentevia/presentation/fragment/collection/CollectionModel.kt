/*
 * Declares the data operations a collection screen needs: an authorization check, loading a
 * collection, and adding or removing favorites by item id, each reporting through success and
 * error callbacks, plus cleanup through dispose.
 */
package ru.zentevia.presentation.fragment.collection

import ru.zentevia.core.networking.entities.collection.EntityCollectionData

interface CollectionModel {
    fun isCurrentUserAuthorized(): Boolean
    fun addPositiveActionFavorite()
    fun removePositiveActionFavorite()
    fun loadCollection(success: (EntityCollectionData) -> Unit, error: () -> Unit)
    fun sendAnalyticWorkAddedToFavorites()
    fun appendFavorite(itemId: Long, success: () -> Unit, error: () -> Unit)
    fun removeFavorite(itemId: Long, success: () -> Unit, error: () -> Unit)
    fun dispose()
}
