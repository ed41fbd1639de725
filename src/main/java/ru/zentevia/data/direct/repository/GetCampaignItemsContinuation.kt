package ru.zentevia.data.direct.repository

import ru.zentevia.domain.entity.direct.GetCampaignItemsDataEntity as CampaignItems

internal class GetCampaignItemsContinuation(private val repository: DirectRepositoryImpl, private val campaign: Int, private val type: String?) {
    suspend fun resume(): Result<CampaignItems> {
        // Repeats the items request for the same campaign and filter.
        return repository.getCampaignItems(campaign, type)
    }
}
