/*
 * Forwards a paged query to StatisticsRepository, passing page, perPage, shopId and key through
 * without validating them.
 */
package ru.zentevia.domain.usecase.statistics

import unnamed.StatisticsRepository

class GetAtOwnItemsUseCase(private val repository: StatisticsRepository) {
    suspend fun getAtOwnItems(page: Int, perPage: Int, shopId: String?, key: String?) =
        repository.getAtOwnItems(page, perPage, shopId, key)
}
