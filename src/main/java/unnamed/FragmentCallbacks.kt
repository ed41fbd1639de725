/*
 * Stands in for the FragmentCallbacks interface that WorkFavoriteFragment implements: the members
 * its implementors override, as written there.
 */
package unnamed

import android.os.Bundle
import ru.zentevia.core.utils.searchFilter.SortType

interface FragmentCallbacks {
    fun clearState(state: Bundle)
    fun saveState(state: Bundle)
    fun onSortSelected(newSort: SortType, newSearchText: String)
    fun restoreState(state: Bundle)
}
