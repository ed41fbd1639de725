/*
 * Singleton function that sends the given parameters, serialized unchanged, to
 * item/getCollageSections and returns the EntityCollagesData stream.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.server.entities.collage.EntityCollagesData
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

internal object LmServiceApiGetCollageOnMain1 :
    Function1<Bundle, Observable<Response<EntityCollagesData>>> {
    override fun invoke(params: Bundle): Observable<Response<EntityCollagesData>> {
        // Unlike the other requests here, this call passes a nonzero duration and true. The
        // product, 259,200,000, fits in Int before toLong, so it does not overflow.
        return LmServiceApiGetCollageOnMain1GetWithUrl1(null, null).observe(
            newMainUrl
                    + "item/getCollageSections",
            params.asString,
            // three days in milliseconds
            (3 * 24 * 60 * 60 * 1000).toLong(),
            true
        )
    }
}
