/*
 * Declares navigation to feeds, a profile by id, and a collection by id.
 */
package ru.zentevia.fragment.favorites.collection

interface FavoriteCollectionsRouter {
    fun openFeeds()
    fun openProfile(profileId: Long)
    fun openCollection(collectionId: Long)
}
