package ru.zentevia.data.direct.repository

import ru.zentevia.domain.entity.direct.GetCampaignInfoDataEntity as CampaignInfo

internal class GetCampaignInfoContinuation(private val repository: DirectRepositoryImpl, private val id: Int) {
    /**
     * Repeats the info request for the same campaign.
     */
    suspend fun resume(): Result<CampaignInfo> {
        return repository.getCampaignInfo(id)
    }
}
