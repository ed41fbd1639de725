/*
 * Stands in for the FeedHandlerTarget interface that FeedFragment implements and FeedHandler calls: the members
 * its implementors override, as written there.
 */
package unnamed

import android.view.View
import ru.zentevia.core.networking.entities.feed.masters.EntityRandomMastersUIModel
import server.ResponseType

interface FeedHandlerTarget {
    fun onEmptyAdded(rootView: View)
    fun onRelevantMastersReceived(model: EntityRandomMastersUIModel?, responseType: ResponseType)
}
