/*
 * Builds the Observable that loads favorite collections. A new FavoriteCollectionsListener with no
 * fragments calls observe with the collection/getFavoriteCollection endpoint, the Bundle turned
 * into a string by getAsString, 0L and true.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.fragment.favorites.collection.EntityFavoriteCollectionsData
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

internal object FavoriteCollectionsRequest : (Bundle) -> Observable<Response<EntityFavoriteCollectionsData>> {

    override fun invoke(data: Bundle): Observable<Response<EntityFavoriteCollectionsData>> {
        val url = "${newMainUrl}collection/getFavoriteCollection/"
        // Of the request objects here, only this one passes true as the final observe argument;
        // the moderator-claims and profile-for-edit requests pass false.
        return FavoriteCollectionsListener(null, null).observe(url,
            data.getAsString(),
            0L,
            true
        )
    }
}
