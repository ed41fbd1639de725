/*
 * Stands in for the NewUserCallbacks interface that FeedNewUserRequestHandler reports to: the
 * member it calls (both arguments are null on failure).
 */
package unnamed

import ru.zentevia.core.networking.entities.feed.masters.EntityRandomMastersUIModel
import server.ResponseType

interface NewUserCallbacks {
    fun onRelevantMastersLoaded(model: EntityRandomMastersUIModel?, responseType: ResponseType?)
}
