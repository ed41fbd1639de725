/*
 * Stands in for the LookPageViewContract interface that LookPageView implements: the members
 * its implementors override, as written there.
 */
package unnamed

import ru.zentevia.common.model.itemEntity.EntityWorkInfo

interface LookPageViewContract {
    fun setLoading(isLoading: Boolean)
    fun showWorks(works: List<EntityWorkInfo>)
}
