package ru.zentevia.domain.usecase.direct

import ru.zentevia.data.direct.repository.DirectRepository

class SetCampaignNameUseCase(
    private val repository: DirectRepository
) {
    /**
     * A null name is forwarded as is; nothing is checked or trimmed here.
     */
    suspend operator fun invoke(
        campaignId: Int,
        name: String?
    ): Result<SetCampaignParamsResponseDto> = repository.setCampaignName(campaignId, name)
}
