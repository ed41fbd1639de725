/*
 * Singleton request with no state that posts the caller's bundle string, unchanged, to
 * favorite/delCollection/ and types the response as EntityUpdateFavoriteCollectionsData.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.favorites.collection.EntityUpdateFavoriteCollectionsData
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

internal object UpdateFavoriteCollectionsRequest : (Bundle) -> Observable<Response<EntityUpdateFavoriteCollectionsData>> {

    /**
     * It shares this path with the false branch of UpdateFavoriteCollectionRequest but uses a
     * different response type.
     */
    override fun invoke(bundle: Bundle): Observable<Response<EntityUpdateFavoriteCollectionsData>> =
        UpdateFavoriteCollectionsListener(null, null).observe(newMainUrl + "favorite/delCollection/", bundle.asString, 0L, false)
}
