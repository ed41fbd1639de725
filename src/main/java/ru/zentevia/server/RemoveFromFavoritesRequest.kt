/*
 * Removes one item from favorites. invoke adds the item id to the caller's bundle and sends the
 * bundle, turned into a string, through observe.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.server.entities.item.favorite.EntityRemoveFavoriteData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.mainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class RemoveFromFavoritesRequest(
    private val itemId: Long
) : (Bundle) -> Observable<Response<EntityRemoveFavoriteData>> {
    override fun invoke(metaParams: Bundle): Observable<Response<EntityRemoveFavoriteData>> {
        metaParams.put("item_id", itemId)

        // Unlike the other requests here, this path is built on mainUrl rather than newMainUrl, so
        // it targets delete/favorite on that other base.
        return object : OnServerApiResponseListener<EntityRemoveFavoriteData>() {}.observe(mainUrl + "delete/favorite",
            metaParams.asString,
            0L,
            false,
        )
    }
}
