/*
 * Singleton with no state that sends the caller's bundle, serialized unchanged, to
 * collection/addComment/ and returns the listener's Observable.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.collection.EntityCollectionAppendCommentData
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe

internal object AppendCollectionCommentRequest : Function1<Bundle, Observable<Response<EntityCollectionAppendCommentData>>> {

    override fun invoke(bundle: Bundle): Observable<Response<EntityCollectionAppendCommentData>> {
        // Unlike the non-collection paths here, this path ends in a slash, so the final URL is the
        // base followed by collection/addComment/.
        val url = getNewMainUrl() + "collection/addComment/"
        val params = bundle.getAsString()
        return AppendCollectionCommentListener(null, null).observe(url, params, 0L, false)
    }
}
