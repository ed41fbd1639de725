/*
 * Declares what the collection screen needs: an authorization check, loading with callbacks,
 * adding or removing favorites by item id, analytics and favorite counters, and release.
 */
package ru.zentevia.fragment.collection

interface CollectionModel {
    fun isCurrentUserAuthorized(): Boolean
    fun addPositiveActionFavorite()
    fun removePositiveActionFavorite()
    fun sendAnalyticWorkAddedToFavorites()
    fun loadCollection(
        successCallback: (entityCollectionData: EntityCollectionData) -> Unit,
        errorCallback: () -> Unit
    )

    fun appendFavorite(itemId: Long, successCallback: () -> Unit, errorCallback: () -> Unit)
    fun removeFavorite(itemId: Long, successCallback: () -> Unit, errorCallback: () -> Unit)
    fun dispose()
}
