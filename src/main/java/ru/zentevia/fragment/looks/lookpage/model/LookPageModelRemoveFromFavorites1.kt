/*
 * Adapts the remove-from-favorites success reply into a look-page callback, reporting that the
 * item is no longer a favourite.
 */
package ru.zentevia.fragment.looks.lookpage.model

import ru.zentevia.fragment.looks.lookpage.LookPageContract
import ru.zentevia.server.entities.item.favorite.EntityRemoveFavoriteData

import server.ResponseType

private class LookPageModelRemoveFromFavorites1(
    private val success: (res: LookPageContract.Model.FavoritesChangedResponse) -> Unit):
    Function2<EntityRemoveFavoriteData, ResponseType, Unit> {

    override fun invoke(result: EntityRemoveFavoriteData, type: ResponseType) {
        // The reply body and type are ignored, and false always means the item is now out of
        // favourites.
        success(LookPageContract.Model.FavoritesChangedResponse(false))
    }
}
