/*
 * Stands in for the HomePageRepository interface that HomePageRepositoryImpl (data/homepage/repository) implements:
 * the members it overrides, as their callers call them.
 */
package unnamed

import ru.zentevia.domain.entity.item.FindItemsDataEntity

interface HomePageRepository {
    suspend fun getEndlessItems(page: Int, limit: Int): Result<FindItemsDataEntity>

    suspend fun showMainPage(screenTemplate: Boolean, timeoutFlag: String?): Result<ArrayList<*>>
}
