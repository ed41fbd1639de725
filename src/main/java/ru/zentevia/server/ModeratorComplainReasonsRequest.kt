/*
 * Builds the Observable that loads moderation claim reasons. A new
 * ModeratorComplainReasonsListener with no fragments calls observe with the moderation/getClaims
 * endpoint, the Bundle turned into a string by getAsString, 0L and false.
 */
package ru.zentevia.server

import android.os.Bundle

import io.reactivex.Observable

import ru.zentevia.fragment.moderatorcomplain.ModeratorComplainReasonsData
import ru.zentevia.utils.ext.Response
import ru.zentevia.core.utils.ext.getAsString
import ru.zentevia.core.utils.ext.newMainUrl
import ru.zentevia.utils.ext.observe

internal object ModeratorComplainReasonsRequest : (Bundle) -> Observable<Response<ModeratorComplainReasonsData>> {

    override fun invoke(data: Bundle): Observable<Response<ModeratorComplainReasonsData>> {
        val url = "${newMainUrl}moderation/getClaims/"
        // Both fragments are null, so the listener is tied to no screen; the caller gets the
        // result only through the returned Observable.
        return ModeratorComplainReasonsListener(null, null).observe(url,
            data.getAsString(),
            0L,
            false
        )
    }
}
