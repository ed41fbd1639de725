/*
 * Stands in for the FeedActionListener interface that FeedAdapter implements for its view holders: the members
 * its implementor overrides, as written there.
 */
package unnamed

import ru.zentevia.core.networking.entities.feed.fromid.EntityFeeds
import ru.zentevia.presentation.fragment.feed.FeedType

interface FeedActionListener {
    fun onItemClick(type: FeedType, position: Int)
    fun onUserClick(position: Int)
    fun onComplainClick(feeds: EntityFeeds, isCollection: Boolean)
    fun onHideClick(position: Int, feedId: Long)
}
