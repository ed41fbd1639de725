/*
 * Renames a campaign through DirectRepository.setCampaignName; name is nullable and is passed on
 * as is, with no null or blank check here.
 */
package ru.zentevia.domain.usecase.direct

import ru.zentevia.data.direct.repository.DirectRepository
import ru.zentevia.domain.entity.direct.RequestStatusDataEntity

class SetCampaignNameUseCase(
    private val repository: DirectRepository
) {
    suspend operator fun invoke(
        campaignId: Int,
        name: String?
    ): Result<RequestStatusDataEntity> = repository.setCampaignName(campaignId, name)
}
