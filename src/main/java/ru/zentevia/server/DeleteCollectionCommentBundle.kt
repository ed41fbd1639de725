/*
 * Calls collection/delComment/: a stateless singleton that sends the caller's Bundle unchanged and
 * returns observe's Observable of EntityCollectionDeleteCommentData, so any identifying fields
 * come from the caller.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.fragment.collection.EntityCollectionDeleteCommentData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

internal object DeleteCollectionCommentBundle: (Bundle) -> Observable<Response<EntityCollectionDeleteCommentData>> {
    override fun invoke(bundle: Bundle): Observable<Response<EntityCollectionDeleteCommentData>> {
        // The URL keeps its trailing slash.
        return object : OnServerApiResponseListener<EntityCollectionDeleteCommentData>() {}.observe(newMainUrl + "collection/delComment/",
            bundle.asString,
            0L,
            false)
    }
}
