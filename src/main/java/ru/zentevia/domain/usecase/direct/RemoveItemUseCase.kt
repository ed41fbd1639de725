/*
 * Removes one item from a campaign through DirectRepository.removeItem and returns the status
 * Result without change.
 */
package ru.zentevia.domain.usecase.direct

import ru.zentevia.data.direct.repository.DirectRepository
import ru.zentevia.domain.entity.direct.RequestStatusDataEntity

class RemoveItemUseCase(
    private val repository: DirectRepository
) {
    /**
     * campaignId and itemId share a type and are passed by position, so a swap would compile
     * silently.
     */
    suspend operator fun invoke(
        campaignId: Int,
        itemId: Int
    ): Result<RequestStatusDataEntity> = repository.removeItem(campaignId, itemId)
}
