/*
 * Singleton function that sends the given parameters, serialized unchanged, to
 * collection/getCollectionComments/ and returns the EntityCollectionCommentData stream.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.collection.EntityCollectionCommentData
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

internal object LmServiceApiGetCollectionComments1 :
    Function1<Bundle, Observable<Response<EntityCollectionCommentData>>> {
    override fun invoke(params: Bundle): Observable<Response<EntityCollectionCommentData>> {
        // Both fragment arguments are null here, and the last two arguments are zero and false, as
        // for the collection request.
        return LmServiceApiGetCollectionComments1GetWithUrl1(null, null).observe(
            newMainUrl
                    + "collection/getCollectionComments/",
            params.asString,
            0L,
            false
        )
    }
}
