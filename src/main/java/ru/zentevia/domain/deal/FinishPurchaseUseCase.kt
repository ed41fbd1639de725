/*
 * Updates a status by id through the deal repository and returns its UserInfoEntity result.
 */
package ru.zentevia.domain.deal

import ru.zentevia.domain.entity.common.UserInfoEntity
import ru.zentevia.data.deal.repository.DealRepositoryImpl

class FinishPurchaseUseCase(private val repository: DealRepositoryImpl) {
    suspend operator fun invoke(
        id: Long,
        status: Int,
    ): Result<UserInfoEntity?> {
        // The second and fourth arguments stay null.
        return repository.updateStatus(id, null, status, null)
    }
}
