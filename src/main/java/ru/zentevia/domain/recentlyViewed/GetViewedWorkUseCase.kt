/*
 * Loads recently viewed works for a possibly null id string by delegating to the common repository
 * and returning its Result.
 */
package ru.zentevia.domain.recentlyViewed

import ru.zentevia.domain.entity.item.WorkInfoEntity
import ru.zentevia.data.common.repository.CommonRepositoryImpl

class GetViewedWorkUseCase(private val repository: CommonRepositoryImpl) {
    suspend operator fun invoke(worksId: String?): Result<List<WorkInfoEntity>> {
        return repository.getRecentlyViewedWork(worksId)
    }
}
