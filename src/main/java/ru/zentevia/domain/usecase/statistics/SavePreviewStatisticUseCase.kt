/*
 * Hands a nullable ids string and an optional list of Long values to StatisticsRepository
 * unchanged.
 */
package ru.zentevia.domain.usecase.statistics

import unnamed.StatisticsRepository

class SavePreviewStatisticUseCase(private val repository: StatisticsRepository) {
    suspend fun savePreviewStatistic(ids: String?, other: List<Long>?) =
        repository.savePreviewStatistic(ids, other)
}
