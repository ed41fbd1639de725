package unnamed

import ru.zentevia.common.model.itemEntity.EntityFindItemsData

/**
 * Stands in for the callback WorksRequestController holds (WorksFragment passes an object); the
 * member is the one that object overrides.
 */
interface WorksCallback {
    fun onItemsLoaded(data: EntityFindItemsData)
}
