/*
 * Singleton with no state that forwards the caller's bundle unchanged to
 * collection/addCommentComplain/, so the caller must supply every parameter.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.collection.EntityCollectionRateCommentData
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.utils.ext.getNewMainUrl
import ru.zentevia.utils.ext.observe

internal object AppendCollectionRateCommentRequest : Function1<Bundle, Observable<Response<EntityCollectionRateCommentData>>> {

    override fun invoke(bundle: Bundle): Observable<Response<EntityCollectionRateCommentData>> {
        // Keeps the trailing slash that AppendCollectionCommentRequest also uses, so both
        // collection URLs are built the same way.
        val url = getNewMainUrl() + "collection/addCommentComplain/"
        val params = bundle.getAsString()
        return AppendCollectionRateCommentListener(null, null).observe(url, params, 0L, false)
    }
}
