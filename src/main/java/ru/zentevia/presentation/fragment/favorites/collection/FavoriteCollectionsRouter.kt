/*
 * Navigation to a collection or a profile by id, or to the feeds.
 */
package ru.zentevia.presentation.fragment.favorites.collection

interface FavoriteCollectionsRouter {
    fun openCollection(collectionId: Long)
    fun openProfile(profileId: Long)
    fun openFeeds()
}
