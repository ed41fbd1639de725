/*
 * Sends token and workIds to CartProcessingRepository.deleteWorks and returns its Result
 * unchanged.
 */
package ru.zentevia.domain.usecase.cartProcessing

import unnamed.CartProcessingRepository

class DeleteWorkUseCase(
    private val repository: CartProcessingRepository
) {
    suspend operator fun invoke(
        token: String?,
        workIds: String?
    ): Result<Pair<Boolean?, Int>> {
        // Named arguments bind by name, so token and workIds cannot be swapped even though they
        // appear here in a different order.
        return repository.deleteWorks(
            workIds = workIds,
            token = token
        )
    }
}
