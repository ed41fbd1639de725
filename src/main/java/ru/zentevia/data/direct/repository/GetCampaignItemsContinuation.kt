package ru.zentevia.data.direct.repository

import ru.zentevia.domain.entity.direct.GetCampaignItemsDataEntity as CampaignItems

internal class GetCampaignItemsContinuation(private val repository: DirectRepositoryImpl) {
    suspend fun resume(): Result<CampaignItems> {
        // Repeats the items request with campaign id 0 and no filter.
        return repository.getCampaignItems(0, null)
    }
}
