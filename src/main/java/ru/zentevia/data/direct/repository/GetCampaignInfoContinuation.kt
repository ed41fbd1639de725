package ru.zentevia.data.direct.repository

import ru.zentevia.domain.entity.direct.GetCampaignInfoDataEntity as CampaignInfo

internal class GetCampaignInfoContinuation(private val repository: DirectRepositoryImpl) {
    /**
     * Repeats the info request, always with campaign id 0.
     */
    suspend fun resume(): Result<CampaignInfo> {
        return repository.getCampaignInfo(0)
    }
}
