/*
 * Appends an order by passing its fields to the deal repository.
 */
package ru.zentevia.domain.deal

import ru.zentevia.data.deal.repository.DealRepositoryImpl

class AppendOrderUseCase(private val repository: DealRepositoryImpl) {
    suspend operator fun invoke(
        userId: Long,
        description: String?,
        objectId: Long,
        quantity: Int,
    ): Result<Unit> {
        // Arguments are reordered because the repository takes quantity first.
        return repository.appendOrder(quantity, userId, objectId, description)
    }
}
