/*
 * Singleton function that sends the given parameters, serialized unchanged, to
 * collection/getCollection/ and returns the EntityCollection stream.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.fragment.collection.EntityCollection
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

internal object LmServiceApiGetCollection1 :
    Function1<Bundle, Observable<Response<EntityCollection>>> {
    override fun invoke(params: Bundle): Observable<Response<EntityCollection>> {
        // No fragment is given, and zero and false are passed as the last two arguments.
        return LmServiceApiGetCollection1GetWithUrl1(null, null).observe(
            newMainUrl
                    + "collection/getCollection/",
            params.asString,
            0L,
            false
        )
    }
}
