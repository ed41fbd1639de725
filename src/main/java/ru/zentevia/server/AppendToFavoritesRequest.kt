/*
 * Builds a favorites request: invoke puts item_id into the caller's bundle, serializes it and
 * observes append/favorite under mainUrl.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.server.entities.item.favorite.EntityAppendFavoriteData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.mainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

internal class AppendToFavoritesRequest(private val itemId: Long)
    : Function1<Bundle, Observable<Response<EntityAppendFavoriteData>>> {
    override fun invoke(bundle: Bundle): Observable<Response<EntityAppendFavoriteData>>{
        // Only item_id is added here; any keys the caller already put in the bundle are sent along
        // with it.
        bundle.put("item_id", itemId)
        return object : OnServerApiResponseListener<EntityAppendFavoriteData>() {}
                .observe(
                        "${mainUrl}append/favorite",
                        bundle.asString, 0L, false)
    }
}
