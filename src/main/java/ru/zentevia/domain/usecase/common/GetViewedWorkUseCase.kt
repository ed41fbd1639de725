/*
 * Looks up a recently viewed work, passing a possibly null workId straight to the repository.
 */
package ru.zentevia.domain.usecase.common

import ru.zentevia.domain.repositories.CommonRepository

class GetViewedWorkUseCase(private val repository: CommonRepository) {
    suspend operator fun invoke(workId: String?) = repository.getRecentlyViewedWork(workId)
}
