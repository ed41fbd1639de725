/*
 * Forwards an item id to StatisticsRepository.addItemView from a suspend call and returns its
 * result.
 */
package ru.zentevia.domain.usecase.statistics

import unnamed.StatisticsRepository

class AddItemViewUseCase(private val repository: StatisticsRepository) {
    suspend fun addItemView(itemId: Long) =
        repository.addItemView(itemId)
}
