/*
 * Asks get/feed under mainUrl for data at lastId, sent as feed_id, and reads the reply as
 * EntityCachedFeedData through observeOmitError. Apart from that result type it matches
 * FeedForceRequest, so a change to the path or the key would need to be made in both.
 */
package ru.zentevia.server

import android.os.Bundle
import io.reactivex.Observable
import ru.zentevia.server.entities.feed.fromid.EntityCachedFeedData
import ru.zentevia.server.listeners.OnServerApiResponseListener
import ru.zentevia.utils.ext.Response
import ru.zentevia.utils.ext.asString
import ru.zentevia.core.utils.ext.mainUrl
import ru.zentevia.utils.ext.observeOmitError
import ru.zentevia.utils.ext.put

class FeedRequest(private val lastId: Long) : (Bundle) -> Observable<Response<EntityCachedFeedData>> {

    override operator fun invoke(params: Bundle): Observable<Response<EntityCachedFeedData>> {
        params.put("feed_id", lastId)
        return object : OnServerApiResponseListener<EntityCachedFeedData>() {}.observeOmitError(mainUrl + "get/feed", params.asString
        )
    }
}
