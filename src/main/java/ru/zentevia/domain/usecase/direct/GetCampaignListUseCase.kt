/*
 * Fetches the campaign list by calling DirectRepository.getCampaignList and returns that Result
 * unchanged, whether it is a success or a failure.
 */
package ru.zentevia.domain.usecase.direct

import ru.zentevia.data.direct.repository.DirectRepository
import ru.zentevia.domain.entity.direct.GetCampaignListDataEntity

class GetCampaignListUseCase(
    private val repository: DirectRepository
) {
    suspend operator fun invoke(): Result<GetCampaignListDataEntity> = repository.getCampaignList()
}
