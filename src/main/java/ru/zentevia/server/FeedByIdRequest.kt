/*
 * Fetches EntityFeedFromIdData from get/feedfromid under mainUrl, not newMainUrl. On each invoke,
 * the id given to the constructor is written as feed_id into the caller's Bundle, and then the
 * whole Bundle is sent as a string.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.server.entities.feed.fromid.EntityFeedFromIdData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.mainUrl
import ru.zentevia.utils.ext.observe
import ru.zentevia.utils.ext.put

class FeedByIdRequest(private val firstItemId: Long) : (Bundle) -> Observable<Response<EntityFeedFromIdData>> {

    override operator fun invoke(params: Bundle): Observable<Response<EntityFeedFromIdData>> {
        params.put("feed_id", firstItemId)
        return object : OnServerApiResponseListener<EntityFeedFromIdData>() {}.observe(mainUrl + "get/feedfromid", params.asString
        )
    }
}
