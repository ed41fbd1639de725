/*
 * Stands in for the RelevantMastersCallback interface of the object FeedFragment builds: the
 * member it overrides, as written there.
 */
package unnamed

import ru.zentevia.core.networking.entities.feed.masters.EntityRandomMastersUIModel
import server.ResponseType

interface RelevantMastersCallback {
    fun onRelevantMastersReceived(model: EntityRandomMastersUIModel?, responseType: ResponseType)
}
