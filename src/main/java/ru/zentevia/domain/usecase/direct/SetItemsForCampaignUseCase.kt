/*
 * Assigns items and packs to a campaign through DirectRepository.setItemsForCampaign and returns
 * its status Result.
 */
package ru.zentevia.domain.usecase.direct

import ru.zentevia.data.direct.repository.DirectRepository
import ru.zentevia.domain.entity.direct.RequestStatusDataEntity

class SetItemsForCampaignUseCase(
    private val repository: DirectRepository
) {
    /**
     * items and packs arrive as nullable strings and are passed on unparsed; since they share a
     * type, their order must match.
     */
    suspend operator fun invoke(
        campaignId: Int,
        items: String?,
        packs: String?
    ): Result<RequestStatusDataEntity> = repository.setItemsForCampaign(campaignId, items, packs)
}
