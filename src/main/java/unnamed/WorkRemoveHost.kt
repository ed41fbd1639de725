package unnamed

import ru.zentevia.core.networking.entities.favorites.EntityFavoriteItem

/**
 * Stands in for the listener WorkFavoriteRemoveHandler holds (WorkFavoriteFragment passes an
 * object); the members are the ones that object overrides.
 */
interface WorkRemoveHost {
    fun onNeedPerformWorkRemovingRequest(items: List<EntityFavoriteItem>?)
    fun onItemRemoved(item: EntityFavoriteItem)
}
