/*
 * Adapts a failed remove-from-favorites response into the look page's error callback, discarding
 * the response details.
 */
package ru.zentevia.fragment.looks.lookpage.model

import ru.zentevia.server.entities.item.favorite.EntityRemoveFavoriteData
import ru.zentevia.utils.ext.Response

private class LookPageModelRemoveFromFavorites2(
    private val error: () -> Unit):
    Function1<Response<out EntityRemoveFavoriteData>, Unit> {

    override fun invoke(e: Response<out EntityRemoveFavoriteData>) {
        error()
    }
}
