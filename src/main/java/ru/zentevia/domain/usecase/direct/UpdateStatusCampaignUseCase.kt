/*
 * Changes a campaign's status by sending its id and an integer status to
 * DirectRepository.updateStatusCampaign.
 */
package ru.zentevia.domain.usecase.direct

import ru.zentevia.data.direct.repository.DirectRepository
import ru.zentevia.domain.entity.direct.RequestStatusDataEntity

class UpdateStatusCampaignUseCase (
    private val repository: DirectRepository
){
    /**
     * status is forwarded without validation, and no range is enforced here.
     */
    suspend operator fun invoke(
        campaignId: Int,
        status: Int,
    ): Result<RequestStatusDataEntity> = repository.updateStatusCampaign(
        campaignId, status)
}
