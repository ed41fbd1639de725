/*
 * Stands in for the DebugListener interface that DebugListHandler implements: the members
 * its implementors override, as written there.
 */
package unnamed

import ru.zentevia.presentation.fragment.debug.model.RequestUIModel

interface DebugListener {
    fun onItemDeleted(item: RequestUIModel)
}
