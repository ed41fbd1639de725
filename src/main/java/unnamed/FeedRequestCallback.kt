/*
 * Stands in for the FeedRequestCallback type FeedRequestHandler takes: the members it calls.
 * FeedFragment's object implements it.
 */
package unnamed

import ru.zentevia.common.model.defaultEntity.EntityNew
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeedFromId
import ru.zentevia.core.networking.entities.feed.fromid.EntityFeedsData
import server.ResponseType

interface FeedRequestCallback {
    fun onEmpty()
    fun onSucces(responseType: ResponseType, entityNew: EntityNew)
    fun onSucces(responseType: ResponseType, data: EntityFeedsData, resetList: Boolean)
    fun onMoreSucces(data: EntityFeedFromId)
    fun onError()
    fun onFavoriteRemoved(workId: Long)
    fun onFavoriteAdded(workId: Long)
    fun onRemoveReport(feedId: Long, viewCount: Int)
}
