/*
 * Fetches information about one campaign, chosen by campaignId, by calling DirectRepository.
 */
package ru.zentevia.domain.usecase.direct

import ru.zentevia.data.direct.repository.DirectRepository

class GetCampaignInfoUseCase constructor (private val directRepository: DirectRepository){
    suspend operator fun invoke(campaignId: Int) = directRepository.getCampaignInfo(campaignId)
}
