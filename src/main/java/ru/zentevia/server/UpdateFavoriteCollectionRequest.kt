/*
 * Request that adds or removes a favorite collection, the choice being fixed by addToFavorite at
 * construction. With true it posts the bundle string to favorite/addCollection/ through the Add
 * listener; with false it posts to favorite/delCollection/ through the Del listener.
 */
package ru.zentevia.server

import android.os.Bundle
import androidx.fragment.app.Fragment
import io.reactivex.Observable
import ru.zentevia.fragment.collection.EntityUpdateFavoriteCollectionData
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

internal class UpdateFavoriteCollectionRequest(
    private val addToFavorite: Boolean,
    private val fragment: Fragment?
) : (Bundle) -> Observable<Response<EntityUpdateFavoriteCollectionData>> {

    /**
     * No keys are added here, so the request body is only what the caller already put in the
     * bundle.
     */
    override fun invoke(bundle: Bundle): Observable<Response<EntityUpdateFavoriteCollectionData>> =
        if (addToFavorite)
            UpdateFavoriteCollectionAddListener(fragment, fragment).observe(newMainUrl + "favorite/addCollection/", bundle.asString, 0L, false)
        else
            UpdateFavoriteCollectionDelListener(fragment, fragment).observe(newMainUrl + "favorite/delCollection/", bundle.asString, 0L, false)
}
