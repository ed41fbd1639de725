/*
 * Stands in for the FeedAdapterListener interface that FeedHandler implements for FeedAdapter: the members
 * its implementors override, as written there.
 */
package unnamed

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds

interface FeedAdapterListener {
    fun onFeedOpened(feeds: EntityFeeds)
    fun onFavoriteToggled(masterFeed: EntityFeeds)
    fun setRecommendation(creativeId: String)
    fun onShareClick(feeds: EntityFeeds)
}
