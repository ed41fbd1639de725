/*
 * Stands in for the FavoriteLoadCallback interface that WorkFavoriteFragment implements: the members
 * its implementors override, as written there.
 */
package unnamed

import ru.zentevia.core.networking.entities.favorites.EntityFavorite

interface FavoriteLoadCallback {
    fun onFirstPageLoadingCompleted(data: EntityFavorite, isRefresh: Boolean)
    fun onNextPageLoadingCompleted(data: EntityFavorite)
}
