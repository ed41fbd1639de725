package ru.zentevia.domain.usecase.direct

import ru.zentevia.data.direct.repository.DirectRepository

class UpdateStatusCampaignUseCase (
    private val repository: DirectRepository
){
    /**
     * Status is a raw Int passed on unchecked; no range is enforced here.
     */
    suspend operator fun invoke(
        campaignId: Int,
        status: Int,
    ): Result<SetCampaignStatusResponseDto> = repository.updateStatusCampaign(
        campaignId, status)
}
