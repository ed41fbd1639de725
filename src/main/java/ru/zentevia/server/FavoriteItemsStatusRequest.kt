/*
 * Requests favorite item statuses from favorite/getFavoriteItemsStatus/ under newMainUrl and sends
 * the caller's Bundle without adding anything. The optional fragment goes to the response
 * listener's constructor. Unlike some requests here, the stream comes from observeOmitError rather
 * than observe.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.model.works.EntityFavoriteItemsStatus
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observeOmitError

class FavoriteItemsStatusRequest(private val fragment: Fragment?) : (Bundle) -> Observable<Response<EntityFavoriteItemsStatus>> {

    override fun invoke(params: Bundle): Observable<Response<EntityFavoriteItemsStatus>> {
        return object : OnServerApiResponseListener<EntityFavoriteItemsStatus>(fragment) {}.observeOmitError(newMainUrl + "favorite/getFavoriteItemsStatus/", params.asString
        )
    }
}
