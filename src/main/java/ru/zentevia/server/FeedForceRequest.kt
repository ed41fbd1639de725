/*
 * Calls get/feed under mainUrl with feed_id set to lastId and parses the reply as EntityFeedData
 * through observeOmitError. FeedRequest calls the same path with the same key but reads the reply
 * as EntityCachedFeedData, so the two classes differ only in their result type.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.server.entities.feed.fromid.EntityFeedData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.mainUrl
import ru.zentevia.utils.ext.observeOmitError
import ru.zentevia.utils.ext.put

class FeedForceRequest(private val lastId: Long) : (Bundle) -> Observable<Response<EntityFeedData>> {

    override operator fun invoke(params: Bundle): Observable<Response<EntityFeedData>> {
        params.put("feed_id", lastId)
        return object : OnServerApiResponseListener<EntityFeedData>() {}.observeOmitError(mainUrl + "get/feed", params.asString
        )
    }
}
