/*
 * Wraps the collection like call as a function of a bundle: the caller fills the bundle, and
 * invoke serializes it and observes the collection/addLike/ endpoint under newMainUrl.
 */
package ru.zentevia.server

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.reactivex.Observable

import ru.zentevia.fragment.collection.EntityAppendLikeCollectionData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

internal class AppendLikeCollectionRequest(private val fragment: Fragment?)
    : Function1<Bundle, Observable<Response<EntityAppendLikeCollectionData>>> {
    /**
     * The stored fragment, which may be null, goes to the listener; no fields are added here.
     */
    override fun invoke(bundle: Bundle): Observable<Response<EntityAppendLikeCollectionData>> =
            object : OnServerApiResponseListener<EntityAppendLikeCollectionData>(fragment) {}
                    .observe("${newMainUrl}collection/addLike/", bundle.asString, 0L, false)
}
