/*
 * Stands in for the FeedHandlerTarget interface that FeedFragment implements and FeedHandler calls: the members
 * its implementors override, as written there.
 */
package unnamed

import android.view.View

interface FeedHandlerTarget {
    fun onEmptyAdded(rootView: View)
}
